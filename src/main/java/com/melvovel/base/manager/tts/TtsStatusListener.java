/*
 * Binder callback for when speech playback starts, and when it ends with an int reason.
 */
package com.melvovel.base.manager.tts;

import android.os.IInterface;
import android.os.RemoteException;

public interface TtsStatusListener extends IInterface  {

    void onTtsStart() throws RemoteException;
    void onTtsEnd(int reason) throws RemoteException;

}

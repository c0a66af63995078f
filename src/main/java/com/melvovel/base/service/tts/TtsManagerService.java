/*
 * Binder call asking a speech service to speak words with an int lamType and an optional status
 * listener.
 */
package com.melvovel.base.service.tts;

import android.os.IInterface;
import android.os.RemoteException;

import com.melvovel.base.manager.tts.TtsStatusListener;

public interface TtsManagerService extends IInterface {

    void speak(String words, int lamType, TtsStatusListener callback) throws RemoteException;

}

/*
 * Declares four Binder-callable methods: stop an activity, and receive speech words, a key code,
 * and an indexed detection flag.
 */
package com.melvovel.base.controller.application;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThirdpartApplicationController extends IInterface {

    void stopActivity() throws RemoteException;
    void onSpeech(String words) throws RemoteException;
    void onKeyDown(int key) throws RemoteException;
    void onPirDetect(int index, boolean detected) throws RemoteException;

}

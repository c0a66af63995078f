/*
 * Reports TTS progress from the service back to an application's listener binder. Each report is
 * one blocking transaction with the interface token first. The two codes are positional, so if
 * this class and TtsStatusListenerStub disagree on them, an end would be delivered as a start.
 */
package com.melvovel.base.manager.tts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side, used by the TTS service to report to the application. The stub's codes are
 * private, so start is FIRST_CALL_TRANSACTION + 0 and end is + 1 here too.
 */
class TtsStatusListenerProxy implements TtsStatusListener {

    private IBinder remote;

    TtsStatusListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onTtsStart() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.manager.tts.ITtsStatusListener");
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 0, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTtsEnd(int reason) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.manager.tts.ITtsStatusListener");
            // The reason is sent, but RobotTtsManager's listener drops it and calls onTtsEnd()
            // without it.
            data.writeInt(reason);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

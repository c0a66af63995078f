/*
 * Sends speak as a synchronous Binder transaction carrying the words, lamType and the callback's
 * binder, then rethrows any exception the service reported.
 */
package com.melvovel.base.service.tts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.melvovel.base.manager.tts.TtsStatusListener;

class TtsManagerServiceProxy implements TtsManagerService {
    private IBinder remote;

    TtsManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void speak(String words, int lamType, TtsStatusListener callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.service.tts.IRobotTtsManagerService");
            data.writeString(words);
            data.writeInt(lamType);
            // A null callback travels as a null binder; otherwise the listener's binder goes
            // across so the service can call onTtsStart and onTtsEnd back.
            data.writeStrongBinder((callback != null ? callback.asBinder() : null));
            remote.transact(TtsManagerServiceStub.TRANSACTION_TTS, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}

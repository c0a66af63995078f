/*
 * Sends the four controller events to an application's binder. Each method packs the interface
 * token and then its arguments into a pooled Parcel, and makes one blocking transaction with the
 * matching TRANSACTION_ code. It then rethrows, through readException, any exception the receiving
 * side wrote into the reply. The Parcels are recycled in finally, so they go back to the pool even
 * when transact throws RemoteException.
 */
package com.melvovel.base.controller.application;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side, used by the process that sends events to the application. Arguments are written in
 * the order ThirdpartApplicationControllerStub.onTransact reads them.
 */
class ThirdpartApplicationControllerProxy implements ThirdpartApplicationController {

    private IBinder remote;

    ThirdpartApplicationControllerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void stopActivity() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.controller.application.IThirdpartApplicationController");
            // Flags 0 make this a two-way call that blocks until the app's handler returns, so a
            // slow handler stalls the sender.
            remote.transact(ThirdpartApplicationControllerStub.TRANSACTION_STOP, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSpeech(String words) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.controller.application.IThirdpartApplicationController");
            // Parcel.writeString also accepts null, which reads back as null on the other side.
            data.writeString(words);
            remote.transact(ThirdpartApplicationControllerStub.TRANSACTION_ON_SPEECH, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onKeyDown(int key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.controller.application.IThirdpartApplicationController");
            // The receiving side wraps this code in a RobotKey, as RobotSDKTest checks for
            // CHIN_RIGHT.
            data.writeInt(key);
            remote.transact(ThirdpartApplicationControllerStub.TRANSACTION_ON_KEYDOWN, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPirDetect(int index, boolean detected) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.controller.application.IThirdpartApplicationController");
            // Written before the flag, so the reader takes position and then detected;
            // sendPir(POSITION_BACK, true) in RobotSDKTest travels as the ints 2 and 1.
            data.writeInt(index);
            // Booleans travel as ints.
            data.writeInt(detected ? 1 : 0);
            remote.transact(ThirdpartApplicationControllerStub.TRANSACTION_ON_PIRDETECT, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

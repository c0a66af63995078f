/*
 * Client-side proxy that turns each ControllerManagerService call into a synchronous Binder
 * transaction on the remote object. Both methods write the token, the name and the binder, send
 * them under the stub's code, and rethrow any exception the remote side reported.
 */
package com.melvovel.base.service.controller;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ControllerManagerServiceProxy implements ControllerManagerService {

    private IBinder remote;

    ControllerManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerService(String serviceName, IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.service.controller.IControllerManagerService");
            data.writeString(serviceName);
            // A null binder is written as a null entry, which the receiver reads back as null.
            data.writeStrongBinder(binder);
            remote.transact(ControllerManagerServiceStub.TRANSACTION_REGISTER, data, reply, 0);
            // Rethrows an exception the remote implementation wrote into the reply.
            reply.readException();
        } finally {
            // Parcels return to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unregisterService(String serviceName, IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.service.controller.IControllerManagerService");
            data.writeString(serviceName);
            data.writeStrongBinder(binder);
            remote.transact(ControllerManagerServiceStub.TRANSACTION_UNREGISTER, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

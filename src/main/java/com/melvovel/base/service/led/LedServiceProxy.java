/*
 * Sends setLedConfigs as a synchronous Binder transaction that writes the token, the type and an
 * optional LedConfigs, then rethrows any remote exception.
 */
package com.melvovel.base.service.led;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.melvovel.base.manager.led.LedConfigs;

class LedServiceProxy implements LedService {
    private IBinder remote;

    LedServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void setLedConfigs(int type, LedConfigs configs) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.service.led.IRobotLedService");
            data.writeInt(type);
            // A 1 or 0 presence flag comes before the config fields, so the receiver reads the
            // four LedConfigs ints only after a 1.
            if (configs != null) {
                data.writeInt(1);
                configs.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 0 makes the call wait for the reply.
            remote.transact(LedServiceStub.TRANSACTION_SET_LED_CONFIG, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

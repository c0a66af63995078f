package com.melvovel.base.service.led;

import android.os.IInterface;
import android.os.RemoteException;

import com.melvovel.base.manager.led.LedConfigs;

/**
 * configs may be null, and the proxy sends a flag so the receiver can tell.
 */
public interface LedService extends IInterface {

    void setLedConfigs(int type, LedConfigs configs) throws RemoteException;

}

/*
 * Provides asInterface for the LED service: a same-process implementation registered under the
 * descriptor is returned directly, and any other binder is wrapped in LedServiceProxy.
 */
package com.melvovel.base.service.led;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 灯光服务
 */
public abstract class LedServiceStub extends Binder implements LedService {

    public static LedService asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }

        IInterface iin = obj.queryLocalInterface("com.melvovel.base.service.led.IRobotLedService");
        if (((iin != null) && (iin instanceof LedService))) {
            return ((LedService) iin);
        }
        return new LedServiceProxy(obj);
    }

    /**
     * The only code, since setLedConfigs is the interface's single method.
     */
    static final int TRANSACTION_SET_LED_CONFIG = IBinder.FIRST_CALL_TRANSACTION + 0;
}

/*
 * Provides asInterface for the speech service: a same-process implementation attached under the
 * descriptor is returned directly, and any other binder is wrapped in TtsManagerServiceProxy.
 */
package com.melvovel.base.service.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TtsManagerServiceStub extends Binder implements TtsManagerService {

    public static TtsManagerService asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }

        IInterface iin = obj.queryLocalInterface("com.melvovel.base.service.tts.IRobotTtsManagerService");
        if (((iin != null) && (iin instanceof TtsManagerService))) {
            return ((TtsManagerService) iin);
        }
        return new TtsManagerServiceProxy(obj);
    }

    /**
     * The single code, sent by the proxy's speak.
     */
    static final int TRANSACTION_TTS = IBinder.FIRST_CALL_TRANSACTION + 0;

}

/*
 * Receives speech status transactions and dispatches them to onTtsStart and onTtsEnd, which a
 * subclass implements. The constructor registers the descriptor, so asInterface returns a
 * same-process listener directly and wraps a remote one in TtsStatusListenerProxy. Each
 * transaction checks the interface token before reading arguments.
 */
package com.melvovel.base.manager.tts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * tts speak status listener
 */
public abstract class TtsStatusListenerStub extends Binder implements TtsStatusListener {

    public TtsStatusListenerStub() {
        this.attachInterface(this, "com.melvovel.base.manager.tts.ITtsStatusListener");
    }

    public static TtsStatusListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.melvovel.base.manager.tts.ITtsStatusListener");
        if (iInterface != null && (iInterface instanceof TtsStatusListener)) {
            return ((TtsStatusListener) iInterface);
        }
        return new TtsStatusListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Replies with the descriptor to the framework's interface query; no token is
                // checked.
                reply.writeString("com.melvovel.base.manager.tts.ITtsStatusListener");
                return true;
            }

            case TRANSACTION_ON_TTSSTART: {
                data.enforceInterface("com.melvovel.base.manager.tts.ITtsStatusListener");
                onTtsStart();
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_ON_TTSEND: {
                data.enforceInterface("com.melvovel.base.manager.tts.ITtsStatusListener");
                // The reason is the single int the sender wrote after the token.
                int reason = data.readInt();
                onTtsEnd(reason);
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Codes start at FIRST_CALL_TRANSACTION in method order; being private, senders must match
     * these values rather than refer to the constants.
     */
    private static final int TRANSACTION_ON_TTSSTART = IBinder.FIRST_CALL_TRANSACTION + 0;
    private static final int TRANSACTION_ON_TTSEND = IBinder.FIRST_CALL_TRANSACTION + 1;

}

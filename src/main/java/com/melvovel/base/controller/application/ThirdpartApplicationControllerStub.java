/*
 * Receives Binder transactions and turns each one into a call on the abstract
 * ThirdpartApplicationController methods that a subclass implements. The constructor registers
 * this object under the interface descriptor. Because of that, asInterface hands a caller in the
 * same process this object directly, and wraps any other binder in a proxy. For each incoming
 * parcel, onTransact checks the descriptor and reads the arguments in the order the sender wrote
 * them. It then invokes the method and writes an empty success reply.
 */
package com.melvovel.base.controller.application;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThirdpartApplicationControllerStub extends Binder implements ThirdpartApplicationController {

    public ThirdpartApplicationControllerStub() {
        // This descriptor must match the one used by queryLocalInterface, enforceInterface and the
        // INTERFACE_TRANSACTION reply; otherwise local lookups and incoming calls fail.
        this.attachInterface(this, "com.melvovel.base.controller.application.IThirdpartApplicationController");
    }

    public static ThirdpartApplicationController asInterface(IBinder obj) {
        if (obj == null)
            return null;

        IInterface iInterface = obj.queryLocalInterface("com.melvovel.base.controller.application.IThirdpartApplicationController");
        // A binder from another process returns null here, so its calls go through a proxy that
        // marshals them into transactions.
        if (iInterface != null && (iInterface instanceof ThirdpartApplicationController))
            return ((ThirdpartApplicationController) iInterface);
        return new ThirdpartApplicationControllerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with no token check, since the caller only
            // asks for the name.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.melvovel.base.controller.application.IThirdpartApplicationController");
                return true;
            }

            case TRANSACTION_STOP: {
                // Throws SecurityException if the parcel's token names a different interface,
                // before any argument is read.
                data.enforceInterface("com.melvovel.base.controller.application.IThirdpartApplicationController");
                stopActivity();
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_ON_SPEECH: {
                data.enforceInterface("com.melvovel.base.controller.application.IThirdpartApplicationController");
                String words = data.readString();
                onSpeech(words);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_ON_KEYDOWN: {
                data.enforceInterface("com.melvovel.base.controller.application.IThirdpartApplicationController");
                int key = data.readInt();
                onKeyDown(key);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_ON_PIRDETECT: {
                data.enforceInterface("com.melvovel.base.controller.application.IThirdpartApplicationController");
                int index = data.readInt();
                // Booleans travel as ints and any nonzero value reads as true, so a sender writing
                // 1 or -1 both yield detected.
                boolean detected = data.readInt() != 0;
                onPirDetect(index, detected);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not handled above go to Binder's default handling, which covers the framework's
        // own codes and reports others as not handled.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow the interface's method order; senders must
     * use the same numbers.
     */
    static final int TRANSACTION_STOP = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_ON_SPEECH = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_ON_KEYDOWN = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_ON_PIRDETECT = IBinder.FIRST_CALL_TRANSACTION + 3;

}

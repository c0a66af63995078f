/*
 * Supplies asInterface and the transaction codes for the motion service. A binder with a local
 * MotionManagerService attached under the descriptor is returned as is; any other binder is
 * wrapped in MotionManagerServiceProxy.
 */
package com.melvovel.base.service.motion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MotionManagerServiceStub extends Binder implements MotionManagerService {

    public static MotionManagerService asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }

        IInterface iInterface = obj.queryLocalInterface("com.melvovel.base.service.motion.IMotionManagerService");
        if ((iInterface != null) && (iInterface instanceof MotionManagerService)) {
            return ((MotionManagerService) iInterface);
        }
        return new MotionManagerServiceProxy(obj);
    }

    /**
     * Numbered in MotionManagerService's method order. The receiving side must use the same numbering.
     */
    static final int TRANSACTION_RESET = IBinder.FIRST_CALL_TRANSACTION + 0;
    /**
     * Each code is its method's position past FIRST_CALL_TRANSACTION, so inserting a method
     * earlier in the interface shifts every later code, and both sides must change together.
     */
    static final int TRANSACTION_GO_FORTH = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_ACTION = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_TRACKING = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_MOVE = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_CONTROL_HAND_WITH_ABS_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_SHAKE_HAND = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_CONTROL_HAND_WITH_RELATIVE_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_CONTROL_HEAD_WITH_ABS_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_CONTROL_HEAD_NO_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_CONTROL_HEAD_WITH_RELATIVE_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 10;
    /**
     * The last code is FIRST_CALL_TRANSACTION + 11, one code for each of the twelve interface
     * methods.
     */
    static final int TRANSACTION_CONTROL_HEAD_WITH_LOCATE_ABS_ANGLE = IBinder.FIRST_CALL_TRANSACTION + 11;

}

package com.melvovel.base.service.motion;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MotionManagerServiceStub extends Binder implements MotionManagerService {

    /**
     * Returns null for null and the local implementation when in the same process. Otherwise it
     * returns a MotionManagerServiceProxy.
     */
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

}

/*
 * Supplies asInterface and the transaction codes for the controller manager service. A binder
 * registered locally under the descriptor is returned as is; any other binder is wrapped in
 * ControllerManagerServiceProxy.
 */
package com.melvovel.base.service.controller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 控制器管理服务
 */
public abstract class ControllerManagerServiceStub extends Binder implements ControllerManagerService {

    public static ControllerManagerService asInterface(IBinder obj) {
        if (obj == null)
            return null;

        IInterface iInterface = obj.queryLocalInterface("com.melvovel.base.service.controller.IControllerManagerService");
        if (iInterface != null && (iInterface instanceof ControllerManagerService))
            return ((ControllerManagerService) iInterface);
        return new ControllerManagerServiceProxy(obj);
    }

    /**
     * Codes follow the interface's method order: register, then unregister.
     */
    static final int TRANSACTION_REGISTER = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_UNREGISTER = IBinder.FIRST_CALL_TRANSACTION + 1;

}

/*
 * Binder interface for registering and unregistering a binder under a service name with a
 * controller manager.
 */
package com.melvovel.base.service.controller;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ControllerManagerService extends IInterface  {

    void registerService(String serviceName, IBinder binder) throws RemoteException;
    void unregisterService(String serviceName, IBinder binder) throws RemoteException;

}

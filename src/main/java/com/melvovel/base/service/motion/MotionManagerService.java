package com.melvovel.base.service.motion;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every method is a remote call and throws RemoteException when the transaction fails, for example
 * if the service's process has died. Obtain instances through
 * MotionManagerServiceStub.asInterface.
 */
public interface MotionManagerService extends IInterface {

    void stopMotion() throws RemoteException;
    void reset() throws RemoteException;
    void setSpeed(int speed) throws RemoteException;
    void moveTo(int x, int y, int speed) throws RemoteException;
    void moveBy(int x, int y, int speed) throws RemoteException;
    void rotateTo(int angle, int omega, int acc) throws RemoteException;
    void rotateBy(int angle, int omega, int acc) throws RemoteException;
    void setPose(int x, int y, int angle, int omega) throws RemoteException;
    void setJoint(int joint, int speed) throws RemoteException;
    void setJointSpeed(int joint, int speed) throws RemoteException;
    void setJointLimit(int joint, int speed) throws RemoteException;
    void setJointAngle(int joint, int angle, int speed) throws RemoteException;

}

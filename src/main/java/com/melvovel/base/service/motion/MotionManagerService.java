/*
 * Declares the Binder calls for driving motion: reset, goForth, a numbered action, tracking,
 * moving and shaking a hand. It also covers turning a hand or the head by absolute or relative
 * angle, and turning the head without an angle or to a located absolute angle. Every argument is a
 * plain int, and nothing here checks its range.
 */
package com.melvovel.base.service.motion;

import android.os.IInterface;
import android.os.RemoteException;

public interface MotionManagerService extends IInterface {

    void reset() throws RemoteException;
    void goForth() throws RemoteException;
    void action(int motion) throws RemoteException;
    void tracking(int mode, int angle, int speed) throws RemoteException;
    void move(int direction, int speed, int distance) throws RemoteException;
    void controlHandWithAbsAngle(int hand, int speed, int absAngle) throws RemoteException;
    void shakeHand(int hand, int direction, int amplitude) throws RemoteException;
    void controlHandWithRelativeAngle(int hand, int direction, int speed, int angle) throws RemoteException;
    void controlHeadWithAbsAngle(int direction, int angle) throws RemoteException;
    void controlHeadNoAngle(int direction, int speed) throws RemoteException;
    void controlHeadWithRelativeAngle(int direction, int angle) throws RemoteException;
    void controlHeadWithLocateAbsAngle(int direction, int absAngle, int speed) throws RemoteException;

}

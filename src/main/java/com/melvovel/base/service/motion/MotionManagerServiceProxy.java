/*
 * Turns each motion command into one blocking Binder transaction to the motion service. Every
 * public method only picks its TRANSACTION_ code and forwards its int arguments to call. call
 * writes the interface token and the ints, transacts, and rethrows any exception written into the
 * reply. No argument is checked or changed here, so limits such as the hand angle range must be
 * enforced before this point.
 */
package com.melvovel.base.service.motion;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class MotionManagerServiceProxy implements MotionManagerService {
    private IBinder remote;

    MotionManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Every call sends the interface token and then its ints in argument order.
     */
    private void call(int code, int... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.melvovel.base.service.motion.IMotionManagerService");
            // With no args, as for reset and goForth, only the token is written. The ints carry no
            // tags, so for each code the receiver must read exactly as many as are sent here, in
            // the same order.
            for (int arg : args) {
                data.writeInt(arg);
            }
            // Flags 0 make the call wait for the service's reply, so a command returns only after
            // the service's handler has returned.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void reset() throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_RESET);
    }

    @Override
    public void goForth() throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_GO_FORTH);
    }

    @Override
    public void action(int motion) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_ACTION, motion);
    }

    @Override
    public void tracking(int mode, int angle, int speed) throws RemoteException {
        // RobotMotionManager's two-argument tracking(30, 5) arrives here as mode 2, angle 30 and
        // speed 5, per RobotMotionManagerTest.
        call(MotionManagerServiceStub.TRANSACTION_TRACKING, mode, angle, speed);
    }

    @Override
    public void move(int direction, int speed, int distance) throws RemoteException {
        // For example, move(LEFT, 6, 100) on the manager is sent as the ints 17, 6 and 100.
        call(MotionManagerServiceStub.TRANSACTION_MOVE, direction, speed, distance);
    }

    @Override
    public void controlHandWithAbsAngle(int hand, int speed, int absAngle) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HAND_WITH_ABS_ANGLE, hand, speed, absAngle);
    }

    @Override
    public void shakeHand(int hand, int direction, int amplitude) throws RemoteException {
        // Amplitude is passed on as given; RobotMotionManagerTest expects an amplitude of 9 to
        // reach this point already replaced by 0.
        call(MotionManagerServiceStub.TRANSACTION_SHAKE_HAND, hand, direction, amplitude);
    }

    @Override
    public void controlHandWithRelativeAngle(int hand, int direction, int speed, int angle) throws RemoteException {
        // This is the only command that sends four ints.
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HAND_WITH_RELATIVE_ANGLE, hand, direction, speed, angle);
    }

    @Override
    public void controlHeadWithAbsAngle(int direction, int angle) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HEAD_WITH_ABS_ANGLE, direction, angle);
    }

    @Override
    public void controlHeadNoAngle(int direction, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HEAD_NO_ANGLE, direction, speed);
    }

    @Override
    public void controlHeadWithRelativeAngle(int direction, int angle) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HEAD_WITH_RELATIVE_ANGLE, direction, angle);
    }

    @Override
    public void controlHeadWithLocateAbsAngle(int direction, int absAngle, int speed) throws RemoteException {
        // absAngle goes before speed here. The manager call
        // controlHeadWithLocateAbsAngle(VERTICAL, 15, 45) arrives as 21, 45, 15, so its second and
        // third arguments are swapped on the way.
        call(MotionManagerServiceStub.TRANSACTION_CONTROL_HEAD_WITH_LOCATE_ABS_ANGLE, direction, absAngle, speed);
    }
}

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
            for (int arg : args) {
                data.writeInt(arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void stopMotion() throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_STOP_MOTION);
    }

    @Override
    public void reset() throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_RESET);
    }

    @Override
    public void setSpeed(int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_SPEED, speed);
    }

    @Override
    public void moveTo(int x, int y, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_MOVE_TO, x, y, speed);
    }

    @Override
    public void moveBy(int x, int y, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_MOVE_BY, x, y, speed);
    }

    @Override
    public void rotateTo(int angle, int omega, int acc) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_ROTATE_TO, angle, omega, acc);
    }

    @Override
    public void rotateBy(int angle, int omega, int acc) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_ROTATE_BY, angle, omega, acc);
    }

    @Override
    public void setPose(int x, int y, int angle, int omega) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_POSE, x, y, angle, omega);
    }

    @Override
    public void setJoint(int joint, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_JOINT, joint, speed);
    }

    @Override
    public void setJointSpeed(int joint, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_JOINT_SPEED, joint, speed);
    }

    @Override
    public void setJointLimit(int joint, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_JOINT_LIMIT, joint, speed);
    }

    @Override
    public void setJointAngle(int joint, int angle, int speed) throws RemoteException {
        call(MotionManagerServiceStub.TRANSACTION_SET_JOINT_ANGLE, joint, angle, speed);
    }
}

/*
 * Singleton that forwards robot movement commands to a system motion service. The constructor
 * looks up the MOTION_MANAGER_SERVICE binder by reflection on the hidden android.os.ServiceManager
 * and wraps it. Each command method first throws RuntimeException when service is null, then
 * converts its enum arguments to integer codes and makes one remote call. It returns 0 on success
 * and -1 on RemoteException, except controlHandWithRelativeAngle, which returns 1. Other runtime
 * exceptions from the remote call are not caught. The only state kept is service, so commands can
 * be issued in any order.
 */
package com.melvovel.open.motion;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melvovel.base.service.motion.MotionManagerService;
import com.melvovel.base.service.motion.MotionManagerServiceStub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RobotMotionManager {

	/**
	 * Null when the lookup failed. It is never reassigned after construction, so a service that
	 * becomes available later is not picked up by this singleton.
	 */
	private MotionManagerService service;
	
	RobotMotionManager() {
		IBinder binder = null;
		try {
			Class<?> ServiceManager = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = ServiceManager.getMethod("getService", new Class[]{String.class});
			binder = (IBinder)getServiceMethod.invoke(null, new Object[]{"MOTION_MANAGER_SERVICE"});
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Without a binder, service stays null and every command method throws.
		if (binder != null)
			service = MotionManagerServiceStub.asInterface(binder);
	}

	public static RobotMotionManager getInstance() {
		// The holder class builds the instance on the first call.
		return RobotMotionManagerHolder.manager;
	}

	/**
	 * 使机器人复位
	 */
	public int reset() {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// Unlike move, a RemoteException here is printed rather than logged, but the method
			// still returns -1.
			service.reset();
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
		return 0;
	}

	/**
	 * 向前直走
	 * @deprecated 请使用move方法来实现。
	 */
	@Deprecated
	public int goForth() {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}

		try {
			service.goForth();
		} catch (RemoteException e) {
			e.printStackTrace();
			Log.d("RobotSDK", "failed to goForth:", e);
			return -1;
		}
		
		return 0;
	}
	
	/**
	 * 动作设置
	 * 
	 * @param motions
	 */
	public int action(RobotMotions motions) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// A null motions throws NullPointerException here, outside the RemoteException
			// handling; the same holds for null enum arguments in the other methods.
			service.action(motions.getValue());
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}

	/**
	 * 追踪
	 * 
	 * @param angle
	 * @param speed
	 */
	public int tracking(int angle, int speed) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// The first argument is always 2; only angle and speed come from the caller.
			service.tracking(2, angle, speed);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
	
	/**
	 * 向机器人指定方向和机器人大致移动的距离
	 * 
	 * @param dir
	 *            移动方向
	 * @param speed
	 *            速度
	 * @param distance
	 *            距离
	 * @return 错误码，0表示成功
	 */
	public int move(RobotDirection dir, int speed, int distance) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// Logs before and after the call; "move done." appears only after the remote call
			// returns. On failure the exception is logged and -1 is returned without printing a
			// stack trace.
			Log.d("RobotSDK", "move :" + dir.getValue() + " speed :" + speed + ", distance : " + distance);
			service.move(dir.getValue(), speed, distance);
			Log.d("RobotSDK", "move done.");
		} catch (RemoteException e) {
			Log.d("RobotSDK", "failed to move:", e);
			return -1;
		}
		
		return 0;
	}
	
	/**
	 * 机器人手部控制（转到指定位置）
	 * 
	 * @param hand
	 *            手部标志
	 * @param speed
	 *            运动速度
	 * @param absAngle
	 *            手部绝对角度(0-270)
	 * @return 错误码，0表示成功
	 */
	public int controlHandWithAbsAngle(RobotHand hand, int speed, int absAngle) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		// Bounds are inclusive: 0 and 270 are accepted, while -1 or 271 throws RuntimeException
		// before any remote call. The non-short-circuit | evaluates both comparisons, which gives
		// the same result for booleans.
		if (absAngle < 0 | absAngle > 270) {
			throw new RuntimeException("absAngle must between 0-270");
		}
		
		try {
			service.controlHandWithAbsAngle(hand.getHand(), speed, absAngle);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
				
		return 0;
	}
	
	/**
	 * 机器人手部控制
	 * 
	 * @param hand
	 *            手部(左|右)标志
	 * @param direction
	 *            手部运动方向(上|下)
	 * @param speed
	 *            速度
	 * @param angle
	 *            角度
	 * @return 总是返回1
	 */
	public int controlHandWithRelativeAngle(RobotHand hand,
			RobotDirection direction, int speed, int angle) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// RemoteException is only printed and the method returns 1 either way, so callers
			// cannot tell success from failure by the result.
			service.controlHandWithRelativeAngle(hand.getHand(), direction.getValue(), speed, angle);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		return 1;
	}
	
	/**
	 * 机器人轻微晃动手部(晃动的幅度)
	 * 
	 * @param hand
	 *            手部（左|右）标志
	 * @param direction
	 *            晃动方向
	 * @param amplitude
	 *            晃动幅度(0-8)，超出范围时按0处理
	 * @return 错误码，0表示成功
	 */
	public int shakeHand(RobotHand hand, RobotDirection direction, int amplitude) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		// Out-of-range amplitudes are replaced rather than rejected. For example, 9 or -1 both
		// send 0, while 8 passes unchanged.
		if (amplitude < 0 | amplitude > 8) {
			amplitude = 0;
		}
		
		try {
			service.shakeHand(hand.getHand(), direction.getValue(), amplitude);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
	
	/**
	 * 机器人头部控制
	 * 
	 * @param direction
	 *            运动类型 眼|嘴旋转绝对角度控制
	 * @param angle
	 *            绝对角度
	 * @return 调用结果
	 */
	public int controlHeadWithAbsAngle(RobotDirection direction, int angle) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// The angle is sent unchecked, unlike the 0 to 270 check in controlHandWithAbsAngle.
			service.controlHeadWithAbsAngle(direction.getValue(), angle);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
				
		return 0;
	}
	
	/**
	 * 机器人头部控制
	 * 
	 * @param direction
	 *            运动类型 眼|嘴旋转相对角度控制
	 * @param angle
	 *            相对角度
	 * @return 调用结果
	 */
	public int controlHeadWithRelativeAngle(RobotDirection direction, int angle) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// The relative angle is forwarded as given, with no range check.
			service.controlHeadWithRelativeAngle(direction.getValue(), angle);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
				
		return 0;
	}
	
	/**
	 * 机器人头部控制
	 * 
	 * @param direction
	 *            运动方向(舵机连续旋转无角度)
	 * @param speed
	 *            速度
	 * @return 调用结果
	 */
	public int controlHeadNoAngle(RobotDirection direction, int speed) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// Only a direction and a speed are sent; no angle is involved.
			service.controlHeadNoAngle(direction.getValue(), speed);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}

		return 0;
	}
	
	/**
	 * 机器人头部控制
	 * 
	 * @param direction
	 *            运动方向 眼|嘴相对转动（位置确定）
	 * @param speed
	 *            速度
	 * @param absAngle
	 *            角度
	 * @return 调用结果
	 */
	public int controlHeadWithLocateAbsAngle(RobotDirection direction, int speed, int absAngle) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotMotionService");
		}
		
		try {
			// The remote call takes absAngle before speed, the reverse of this method's parameter
			// order, so keep that mapping if either signature changes.
			service.controlHeadWithLocateAbsAngle(direction.getValue(), absAngle, speed);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
}

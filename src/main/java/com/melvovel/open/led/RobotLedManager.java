/*
 * Wraps the LED service for applications. The constructor finds the service binder by name through
 * android.os.ServiceManager, which it reaches by reflection, and setLedConfigs forwards the LED's
 * int value and the config over that binder.
 */
package com.melvovel.open.led;

import android.os.IBinder;
import android.os.RemoteException;

import com.melvovel.base.manager.led.LedConfigs;
import com.melvovel.base.service.led.LedService;
import com.melvovel.base.service.led.LedServiceStub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * setLedConfigs throws RuntimeException if the service was never obtained, and returns 0 on
 * success or -1 on RemoteException.
 */
public final class RobotLedManager {

	private LedService service;

	/**
	 * A failed lookup is not reported here. It leaves service null, and the first command then
	 * throws.
	 */
	RobotLedManager() {
		IBinder binder = null;
		try {
			// ServiceManager is not part of the public Android SDK, so it is loaded and called by
			// reflection; any reflection failure is only printed and leaves binder null.
			Class<?> ServiceManager = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = ServiceManager.getMethod("getService", new Class[]{String.class});
			binder = (IBinder)getServiceMethod.invoke(null, new Object[]{"LED_SERVICE"});
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// asInterface is called only on a binder that was found, so service stays null otherwise.
		if (binder != null)
			service = LedServiceStub.asInterface(binder);
	}

	public static RobotLedManager getInstance() {
		return RobotLedManagerHolder.manager;
	}

	/**
	 * 设置灯光
	 *
	 * @param led
	 *            灯的位置
	 * @param configs
	 *            灯光配置，由LedConfigs.Builder生成
	 * @return 错误码，0表示成功
	 */
	public int setLedConfigs(RobotLeds led, LedConfigs configs) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotLedService");
		}

		try {
			// configs is forwarded even when null; RobotLedManagerTest sees it arrive as a null
			// config.
			service.setLedConfigs(led.getValues(), configs);
		} catch (RemoteException e) {
			e.printStackTrace();
			// Only RemoteException becomes -1; a runtime exception from the call reaches the
			// caller.
			return -1;
		}

		return 0;
	}
}

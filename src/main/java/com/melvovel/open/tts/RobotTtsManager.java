/*
 * Wraps the TTS service for applications. The held instance looks the service binder up by name
 * once, through ServiceManager reached by reflection. speak then sends words, lamType and an
 * optional status listener, and that listener passes the service's reports on to the caller's
 * TtsCallback.
 */
package com.melvovel.open.tts;

import android.os.IBinder;
import android.os.RemoteException;

import com.melvovel.base.manager.tts.TtsStatusListenerStub;
import com.melvovel.base.service.tts.TtsManagerService;
import com.melvovel.base.service.tts.TtsManagerServiceStub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * speak throws RuntimeException if the service was never obtained, and returns 0 on success or -1
 * on RemoteException.
 */
public final class RobotTtsManager {

	private TtsManagerService service;

	/**
	 * A failed lookup is not reported here. It leaves service null, and speak then throws.
	 */
	RobotTtsManager() {
		IBinder binder = null;
		try {
			Class<?> ServiceManager = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = ServiceManager.getMethod("getService", new Class[]{String.class});
			binder = (IBinder)getServiceMethod.invoke(null, new Object[]{"TTS_MANAGER_SERVICE"});
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		if (binder != null)
			service = TtsManagerServiceStub.asInterface(binder);
	}

	/**
	 * The holder class is initialised on the first getInstance only, so the lookup runs once,
	 * lazily, under the JVM's class-initialisation lock. A service registered after that first
	 * call is never seen, and speak keeps throwing.
	 */
	private static class RobotTtsManagerHolder {
		static final RobotTtsManager INSTANCE = new RobotTtsManager();
	}

	public static RobotTtsManager getInstance() {
		return RobotTtsManagerHolder.INSTANCE;
	}

	/**
	 * 语音播报
	 *
	 * @param words
	 *            播报的内容
	 * @param lamType
	 *            语言类型
	 * @param callback
	 *            播报状态回调，可为null
	 * @return 错误码，0表示成功
	 */
	public int speak(String words, int lamType, final TtsCallback callback) {
		if (service == null) {
			throw new RuntimeException("Cannot connect RobotTtsService");
		}

		// With no callback no listener is sent, so the service reports nothing back.
		TtsStatusListenerStub listener = callback == null ? null : new TtsStatusListenerStub() {
			@Override
			public void onTtsStart() {
				// The callback runs on whichever thread delivers the incoming transaction, which
				// need not be the thread that called speak.
				callback.onTtsStart();
			}

			@Override
			public void onTtsEnd(int reason) {
				// The service's reason code is dropped, since TtsCallback.onTtsEnd takes none.
				callback.onTtsEnd();
			}
		};
		try {
			// This call blocks until the service returns, so any reports the service sends before
			// returning arrive during it.
			service.speak(words, lamType, listener);
		} catch (RemoteException e) {
			e.printStackTrace();
			return -1;
		}

		return 0;
	}
}

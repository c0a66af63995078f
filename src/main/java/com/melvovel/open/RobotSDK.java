/*
 * Singleton that connects the app to a system controller service and passes its events on to app
 * listeners. The constructor looks up the CONTROLLER_MANAGER_SERVICE binder. init() wraps that
 * binder and registers sdkCallback. The service then calls onSpeech, onKeyDown and onPirDetect on
 * that stub, and each of them loops over its own listener list. Listeners can be registered
 * whether or not init has run, and destory() unregisters the stub again.
 */
package com.melvovel.open;

import android.os.IBinder;
import android.os.RemoteException;

import com.melvovel.base.controller.application.ThirdpartApplicationControllerStub;
import com.melvovel.base.service.controller.ControllerManagerService;
import com.melvovel.base.service.controller.ControllerManagerServiceStub;
import com.melvovel.open.key.RobotKey;
import com.melvovel.open.key.TouchKeyCallback;
import com.melvovel.open.pir.Pir;
import com.melvovel.open.pir.PirCallback;
import com.melvovel.open.speech.SpeechCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class RobotSDK {

	private ControllerManagerService controller;
	/**
	 * Set only after registerService succeeds, so init and destory each act once and a failed call
	 * can be retried.
	 */
	private boolean initialized = false;
	/**
	 * Each list is locked on itself by dispatch and by register and unregister. A listener that
	 * changes its own list from inside its callback alters the list mid-iteration, and the
	 * ArrayList iterator then throws ConcurrentModificationException.
	 */
	ArrayList<SpeechCallback> speechCallbacks = new ArrayList<SpeechCallback>();
	ArrayList<TouchKeyCallback> touchKeyCallbacks = new ArrayList<TouchKeyCallback>();
	ArrayList<PirCallback> pirCallbacks = new ArrayList<PirCallback>();

	/**
	 * The same stub instance goes to registerService and unregisterService, so the service sees
	 * one callback object for both calls.
	 */
	private ThirdpartApplicationControllerStub sdkCallback = new ThirdpartApplicationControllerStub() {
		/**
		 * 此处是接口回调提供
		 */
		@Override
		public void stopActivity() {
		}

		@Override
		public void onSpeech(String speech) {
			synchronized (speechCallbacks) {
				Iterator<SpeechCallback> iterator = speechCallbacks.iterator();

				while (iterator.hasNext()) {
					SpeechCallback callback = iterator.next();
					// Listeners run in registration order on the calling thread while the list
					// lock is held.
					callback.onSpeech(speech);
				}
			}
		}

		/**
		 * 触摸传感器监听
		 * 
		 * @param code
		 */
		@Override
		public void onKeyDown(int code) {
			synchronized (touchKeyCallbacks) {
				Iterator<TouchKeyCallback> iterator = touchKeyCallbacks.iterator();

				while (iterator.hasNext()) {
					TouchKeyCallback callback = iterator.next();
					// A fresh RobotKey is built for each listener, and every one carries the same
					// code.
					callback.onKeyDown(new RobotKey(code));
				}
			}
		}

		/**
		 * 红外传感器监听
		 * 
		 * @param position
		 * @param hasPerson
		 */
		@Override
		public void onPirDetect(int position, boolean hasPerson) {
			synchronized (pirCallbacks) {
				// One Pir is built per event and shared by all listeners.
				Pir pir = new Pir(position, hasPerson);
				Iterator<PirCallback> iterator = pirCallbacks.iterator();

				while (iterator.hasNext()) {
					PirCallback callback = iterator.next();
					callback.onPirDetect(pir);
				}
			}
		}
	};
	/**
	 * Stays null when the lookup fails, and init then does nothing.
	 */
	private IBinder binder = null;

	public static RobotSDK getInstance() {
		// The holder class creates INSTANCE on the first call, and JVM class initialization runs
		// that creation only once.
		return RobotSDKInstanceHolder.INSTANCE;
	}

	RobotSDK() {
		// 一定要先获取对应的服务
		try {
			// ServiceManager is a hidden platform class, so getService is reached by reflection.
			Class<?> ServiceManager = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = ServiceManager.getMethod("getService",
					new Class[] { String.class });
			this.binder = ((IBinder) getServiceMethod.invoke(null,
					new Object[] { "CONTROLLER_MANAGER_SERVICE" }));
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	private static class RobotSDKInstanceHolder {
		static final RobotSDK INSTANCE = new RobotSDK();

	}

	public void init() {
		if (initialized) {
			return;
		}
		// On RemoteException initialized stays false, so a later init retries the registration.
		if (binder != null) {
			controller = ControllerManagerServiceStub.asInterface(binder);
			try {
				controller.registerService(
						"THIRDPART_APPLICATION_CONTROLLER", sdkCallback);
				initialized = true;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void destory() {
		if (!initialized) {
			return;
		}
		// On RemoteException initialized stays true, so destory can be called again.
		if (null != controller) {
			try {
				controller.unregisterService(
						"THIRDPART_APPLICATION_CONTROLLER", sdkCallback);
				initialized = false;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void registerSpeechCallback(SpeechCallback speechCallback) {
		if (speechCallback == null) {
			return;
		}
		synchronized (speechCallbacks) {
			// Duplicates by equals are skipped, so a listener registered twice is still called
			// once per event.
			if (!(this.speechCallbacks.contains(speechCallback)))
				this.speechCallbacks.add(speechCallback);
		}
	}

	public void unregisterSpeechCallback(SpeechCallback speechCallback) {
		synchronized (speechCallbacks) {
			// Removes one equal entry; an unknown listener leaves the list unchanged.
			this.speechCallbacks.remove(speechCallback);
		}
	}

	public void registerTouchKeyCallback(TouchKeyCallback touchKeyCallback) {
		if (touchKeyCallback == null) {
			return;
		}
		synchronized (touchKeyCallbacks) {
			if (!this.touchKeyCallbacks.contains(touchKeyCallback))
				this.touchKeyCallbacks.add(touchKeyCallback);
		}
	}

	public void unregisterTouchKeyCallback(TouchKeyCallback touchKeyCallback) {
		synchronized (touchKeyCallbacks) {
			this.touchKeyCallbacks.remove(touchKeyCallback);
		}
	}

	public void registerPirCallback(PirCallback pirCallback) {
		synchronized (pirCallbacks) {
			if (!this.pirCallbacks.contains(pirCallback))
				this.pirCallbacks.add(pirCallback);
		}
	}

	public void unregisterPirCallback(PirCallback pirCallback) {
		synchronized (pirCallbacks) {
			pirCallbacks.remove(pirCallback);
		}
	}
}

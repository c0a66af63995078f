/*
 * Listener interface that RobotSDK calls with a RobotKey for each touch-sensor key-down event.
 */
package com.melvovel.open.key;

/**
 * 当点击传感器时回调此方法
 */
public interface TouchKeyCallback {
	public void onKeyDown(RobotKey key);
}

/*
 * Wraps the integer touch-sensor code that RobotSDK.onKeyDown delivers. The public constants are
 * the codes that listeners compare getKeyCode() against.
 */
package com.melvovel.open.key;

public class RobotKey {
	 public static int FORE_HEAD_LEFT = 40961; 
	 public static int FORE_HEAD_RIGHT = 40962; 
	 public static int BACK_HEAD_LEFT = 40977;
	 public static int BACK_HEAD_RIGHT = 40978;
	 public static int BACK_LEFT = 45057;
	 public static int BACK_RIGHT = 45058;
	 public static int HAND_LEFT = 49153;
	 public static int HAND_RIGHT = 49154;
	 public static int BOTTOM_LEFT = 53249; 
	 public static int BOTTOM_RIGHT = 53250; 
	 public static int CHIN_LEFT = 57345;
	 public static int CHIN_RIGHT = 57346;
	
	 
	/**
	 * Stored unchecked, so codes outside the listed constants pass through unchanged.
	 */
	private int keyCode;

	public RobotKey(int keyCode) {
		this.keyCode = keyCode;
	}

	public int getKeyCode() {
		return keyCode;
	}

}

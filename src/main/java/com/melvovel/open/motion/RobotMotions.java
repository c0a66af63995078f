/*
 * Motion codes that RobotMotionManager.action sends to the motion service as integer values.
 */
package com.melvovel.open.motion;

/**
 * @function 机器人动作
 */
public enum RobotMotions {

	TURN_LEFT(2), TURN_RIGHT(3), TURN_AROUND(8), TURN_BACK(21);

	private  int value;

	private RobotMotions(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

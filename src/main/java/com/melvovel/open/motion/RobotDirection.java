/*
 * Direction codes 16 to 21 that RobotMotionManager's move, hand and head methods send to the
 * motion service.
 */
package com.melvovel.open.motion;

/**
 * @function 机器人控制方向
 */
public enum RobotDirection {

	FORTH(16), LEFT(17), RIGHT(18), BACK(19), HORIZONTAL(20), VERTICAL(21);

	 private  int value;

	 private RobotDirection(int value) {
		 this.value = value;
	 }

	 public int getValue() {
		 return value;
	 }
}

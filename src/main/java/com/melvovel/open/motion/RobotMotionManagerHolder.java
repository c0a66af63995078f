/*
 * Holds the single RobotMotionManager, built when getInstance first loads this class.
 */
package com.melvovel.open.motion;

final class RobotMotionManagerHolder {
	static RobotMotionManager manager = new RobotMotionManager();
}

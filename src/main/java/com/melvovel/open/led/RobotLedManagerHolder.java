/*
 * Holds the single RobotLedManager, created when this holder class is first initialized.
 */
package com.melvovel.open.led;

class RobotLedManagerHolder {
	static final RobotLedManager manager = new RobotLedManager();
}

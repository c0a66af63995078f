/*
 * Maps LED groups to the integer codes 0 to 5, and forIntentValue converts a code back to its
 * constant.
 */
package com.melvovel.open.led;

public enum RobotLeds {

	ALL(0), HEAD_LEFT(1), HEAD_RIGHT(2), HAND_LEFT(3), HAND_RIGHT(4), BOTTOM(5);

	private int values;

	private RobotLeds(int values) {
		this.values = values;
	}

	public int getValues() {
		return values;
	}

	/**
	 * Any value outside 0 to 5 returns null, so callers must check the result. For example, 3
	 * gives HAND_LEFT and 6 gives null.
	 */
	public static RobotLeds forIntentValue(int val) {
		switch (val) {
		case 0:
			return ALL;
		case 1:
			return HEAD_LEFT;
		case 2:
			return HEAD_RIGHT;
		case 3:
			return HAND_LEFT;
		case 4:
			return HAND_RIGHT;
		case 5:
			return BOTTOM;
		}
		return null;
	}
}

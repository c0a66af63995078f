/*
 * Hand selector whose codes 1 and 2 RobotMotionManager sends to the motion service.
 */
package com.melvovel.open.motion;

/**
 * @function 机器人手部旋转控制
 */
public enum RobotHand {

	LEFT_HAND(1), RIGHT_HAND(2);

	private int hand;

	private RobotHand(int hand) {
		this.hand = hand;
	}

	public int getHand() {
		return hand;
	}
}

/*
 * Checks that each RobotMotionManager command reaches the motion service with the expected ints
 * and returns the expected code. It also checks that the hand angle and shake amplitude limits
 * hold, and that a manager with no service throws.
 */
package com.melvovel.open.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melvovel.stubs.RobotServices;
import com.melvovel.stubs.ShadowRobotServiceManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotMotionManagerTest {

    private final RobotServices robot = RobotServices.register();
    /**
     * Built after robot, so its lookup finds the services registered for this instance; JUnit
     * makes a new instance per test, so calls starts empty.
     */
    private final RobotMotionManager motion = new RobotMotionManager();

    @Test
    public void bodyCommandsReachTheMotionService() {
        assertEquals(0, motion.reset());
        assertEquals(0, motion.goForth());
        assertEquals(0, motion.action(RobotMotions.TURN_AROUND));
        // tracking takes an angle and a speed, and the manager puts mode 2 in front of them.
        assertEquals(0, motion.tracking(30, 5));
        // LEFT is sent as 17, per the expected list.
        assertEquals(0, motion.move(RobotDirection.LEFT, 6, 100));
        assertEquals(Arrays.asList("reset", "goForth", "action 8", "tracking 2 30 5", "move 17 6 100"),
                robot.motion.calls);
    }

    @Test
    public void handCommandsReachTheMotionService() {
        assertEquals(0, motion.controlHandWithAbsAngle(RobotHand.RIGHT_HAND, 10, 90));
        assertEquals(0, motion.shakeHand(RobotHand.LEFT_HAND, RobotDirection.HORIZONTAL, 4));
        // This command is expected to return 1 rather than 0, while still reaching the service.
        assertEquals(1, motion.controlHandWithRelativeAngle(RobotHand.LEFT_HAND, RobotDirection.VERTICAL, 5, 30));
        assertEquals(Arrays.asList("controlHandWithAbsAngle 2 10 90", "shakeHand 1 20 4",
                "controlHandWithRelativeAngle 1 21 5 30"), robot.motion.calls);
    }

    @Test
    public void headCommandsReachTheMotionService() {
        assertEquals(0, motion.controlHeadWithAbsAngle(RobotDirection.HORIZONTAL, 30));
        assertEquals(0, motion.controlHeadWithRelativeAngle(RobotDirection.VERTICAL, -10));
        assertEquals(0, motion.controlHeadNoAngle(RobotDirection.HORIZONTAL, 15));
        // Speed 15 and angle 45 arrive swapped, as 45 then 15, matching the service's
        // absAngle-before-speed order.
        assertEquals(0, motion.controlHeadWithLocateAbsAngle(RobotDirection.VERTICAL, 15, 45));
        assertEquals(Arrays.asList("controlHeadWithAbsAngle 20 30", "controlHeadWithRelativeAngle 21 -10",
                "controlHeadNoAngle 20 15", "controlHeadWithLocateAbsAngle 21 45 15"), robot.motion.calls);
    }

    @Test
    public void handAngleIsKeptWithin0To270AndShakeAmplitudeWithin0To8() {
        motion.controlHandWithAbsAngle(RobotHand.LEFT_HAND, 10, 0);
        motion.controlHandWithAbsAngle(RobotHand.LEFT_HAND, 10, 270);
        // One step past each end of 0 to 270 must throw, and neither value may reach the service.
        for (int angle : new int[] {-1, 271}) {
            try {
                motion.controlHandWithAbsAngle(RobotHand.LEFT_HAND, 10, angle);
                fail("angle " + angle + " was taken");
            } catch (RuntimeException expected) {
            }
        }
        // An amplitude of 9 is over the limit of 8 and is sent as 0, not cut down to 8.
        motion.shakeHand(RobotHand.RIGHT_HAND, RobotDirection.VERTICAL, 9);
        assertEquals(Arrays.asList("controlHandWithAbsAngle 1 10 0", "controlHandWithAbsAngle 1 10 270",
                "shakeHand 2 21 0"), robot.motion.calls);
    }

    @Test(expected = RuntimeException.class)
    public void commandWithoutMotionServiceThrows() {
        // After the reset the new manager is expected to find no motion service, so its first
        // command throws.
        ShadowRobotServiceManager.reset();
        new RobotMotionManager().reset();
    }
}

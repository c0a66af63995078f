/*
 * Checks that RobotLedManager hands each LED's value and config to the LED service unchanged,
 * including unset flags and a null config, and that RobotLeds.forIntentValue undoes getValues.
 */
package com.melvovel.open.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvovel.base.manager.led.LedConfigs;
import com.melvovel.stubs.RobotServices;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotLedManagerTest {

    private final RobotServices robot = RobotServices.register();
    /**
     * Built directly, after robot, so that its constructor's lookup finds this test's LED service
     * and not one kept by getInstance.
     */
    private final RobotLedManager leds = new RobotLedManager();

    @Test
    public void ledConfigReachesTheLedService() {
        LedConfigs configs = new LedConfigs.Builder().rate(2).color(LedConfigs.LED_COLOR_RED).isBlink(true).isOn(true)
                .generate();
        assertEquals(0, leds.setLedConfigs(RobotLeds.HAND_RIGHT, configs));
        // HAND_RIGHT arrives as 4 and LED_COLOR_RED as 3.
        assertEquals(Arrays.asList("setLedConfigs 4 rate=2 color=3 blink=true on=true"), robot.led.calls);
    }

    @Test
    public void falseFlagsAndNullConfigArriveAsSent() {
        // isBlink and isOn were never set on the builder, so both arrive false.
        leds.setLedConfigs(RobotLeds.BOTTOM, new LedConfigs.Builder().rate(1).color(LedConfigs.LED_COLOR_ALL).generate());
        leds.setLedConfigs(RobotLeds.ALL, null);
        assertEquals(Arrays.asList("setLedConfigs 5 rate=1 color=9 blink=false on=false", "setLedConfigs 0 null"),
                robot.led.calls);
    }

    @Test
    public void forIntentValueInvertsGetValuesOnlyFrom0To5() {
        for (RobotLeds led : RobotLeds.values()) {
            assertEquals(led, RobotLeds.forIntentValue(led.getValues()));
        }
        assertNull(RobotLeds.forIntentValue(-1));
        // Values just outside 0 to 5 map to no LED.
        assertNull(RobotLeds.forIntentValue(6));
    }
}

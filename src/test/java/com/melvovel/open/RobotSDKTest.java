/*
 * Checks RobotSDK against the controller from RobotServices. init and destory must register and
 * unregister the app's controller binder once each. Each controller event must reach its callback
 * as the matching type. Every send is a synchronous round trip through the app's binder, so the
 * lists filled by the callbacks can be checked on the very next line.
 */
package com.melvovel.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvovel.open.key.RobotKey;
import com.melvovel.open.key.TouchKeyCallback;
import com.melvovel.open.pir.Pir;
import com.melvovel.open.pir.PirCallback;
import com.melvovel.open.speech.SpeechCallback;
import com.melvovel.stubs.RobotServices;
import com.melvovel.stubs.ShadowRobotServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotSDKTest {

    /**
     * Declared before sdk so the services are registered before the SDK is built. JUnit makes a
     * new instance per test, so each test starts with empty call lists.
     */
    private final RobotServices robot = RobotServices.register();
    private final RobotSDK sdk = new RobotSDK();
    private final List<String> heard = new ArrayList<>();

    private final SpeechCallback speech = new SpeechCallback() {
        public void onSpeech(String words) {
            heard.add(words);
        }
    };

    @Test
    public void initRegistersWithTheControllerOnceAndDestoryUnregisters() {
        sdk.init();
        // The second init must not register again, so the controller's list keeps a single entry.
        sdk.init();
        assertEquals(Arrays.asList("registerService THIRDPART_APPLICATION_CONTROLLER"), robot.controller.calls);
        assertTrue(robot.controller.apps.containsKey("THIRDPART_APPLICATION_CONTROLLER"));

        sdk.destory();
        // Likewise, a second destory sends no second unregister.
        sdk.destory();
        assertEquals(Arrays.asList("registerService THIRDPART_APPLICATION_CONTROLLER",
                "unregisterService THIRDPART_APPLICATION_CONTROLLER"), robot.controller.calls);
        assertTrue(robot.controller.apps.isEmpty());
    }

    @Test
    public void initWithoutControllerServiceDoesNothing() {
        // After the reset the SDK is expected to find no controller; the test passes as long as
        // neither call throws.
        ShadowRobotServiceManager.reset();
        RobotSDK offline = new RobotSDK();
        offline.init();
        offline.destory();
    }

    @Test
    public void speechEventReachesSpeechCallback() throws Exception {
        sdk.init();
        sdk.registerSpeechCallback(speech);
        robot.controller.sendSpeech("hello robot");
        assertEquals(Arrays.asList("hello robot"), heard);
    }

    @Test
    public void touchEventReachesTouchKeyCallbackAsRobotKey() throws Exception {
        final List<Integer> keys = new ArrayList<>();
        sdk.init();
        sdk.registerTouchKeyCallback(new TouchKeyCallback() {
            public void onKeyDown(RobotKey key) {
                keys.add(key.getKeyCode());
            }
        });
        robot.controller.sendKey(RobotKey.CHIN_RIGHT);
        // The int that was sent comes back unchanged from the RobotKey's getKeyCode.
        assertEquals(Arrays.asList(RobotKey.CHIN_RIGHT), keys);
    }

    @Test
    public void pirEventReachesPirCallbackWithPositionAndDetected() throws Exception {
        final List<String> pirs = new ArrayList<>();
        sdk.init();
        sdk.registerPirCallback(new PirCallback() {
            public void onPirDetect(Pir pir) {
                pirs.add(pir.getPosition() + " " + pir.isHasPerson());
            }
        });
        robot.controller.sendPir(Pir.POSITION_BACK, true);
        robot.controller.sendPir(Pir.POSITION_FRONT, false);
        // The expected strings show POSITION_BACK arriving as 2 and POSITION_FRONT as 1, with each
        // flag arriving as sent.
        assertEquals(Arrays.asList("2 true", "1 false"), pirs);
    }

    @Test
    public void callbacksAreKeptOnceIgnoredWhenNullAndDroppedWhenUnregistered() throws Exception {
        sdk.init();
        sdk.registerSpeechCallback(speech);
        // Registering the same callback twice keeps one copy, so "once" is heard once; a null
        // callback is skipped without error.
        sdk.registerSpeechCallback(speech);
        sdk.registerSpeechCallback(null);
        sdk.registerTouchKeyCallback(null);
        robot.controller.sendSpeech("once");
        // No touch callback was registered, only null, so this key reaches no callback and must
        // not throw.
        robot.controller.sendKey(RobotKey.BACK_LEFT);
        assertEquals(Arrays.asList("once"), heard);

        sdk.unregisterSpeechCallback(speech);
        // After unregistering, the event still reaches the SDK but no callback, so heard stays
        // unchanged.
        robot.controller.sendSpeech("gone");
        assertEquals(Arrays.asList("once"), heard);
    }
}

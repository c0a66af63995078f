/*
 * Checks that speak passes words and lamType to the TTS service and sends a listener only when a
 * callback is given.
 */
package com.melvovel.open.tts;

import static org.junit.Assert.assertEquals;

import com.melvovel.stubs.RobotServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RobotTtsManagerTest {

    private final RobotServices robot = RobotServices.register();
    /**
     * Built directly, not through getInstance, whose held instance would keep the service found at
     * its first lookup.
     */
    private final RobotTtsManager tts = new RobotTtsManager();

    @Test
    public void speakReachesTheTtsServiceAndCallbackHearsStartThenEnd() {
        final List<String> heard = new ArrayList<>();
        assertEquals(0, tts.speak("nice to meet you", 2, new TtsCallback() {
            public void onTtsStart() {
                heard.add("start");
            }

            public void onTtsEnd() {
                heard.add("end");
            }
        }));
        assertEquals(Arrays.asList("speak nice to meet you 2 listener"), robot.tts.calls);
        // Start and end are already in heard when checked, because both come back within the speak
        // call.
        assertEquals(Arrays.asList("start", "end"), heard);
    }

    @Test
    public void nullCallbackSendsNoListener() {
        assertEquals(0, tts.speak("hi", 0, null));
        // A null callback sends no binder, so nothing is reported back.
        assertEquals(Arrays.asList("speak hi 0 no listener"), robot.tts.calls);
    }
}

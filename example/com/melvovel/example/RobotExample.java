/*
 * Runs one app session end to end on Robolectric. It registers RobotServices, initialises the SDK
 * with its three event callbacks, and has the controller push speech, key, PIR and stop events. It
 * then drives motion, LED and TTS, reads audio from the node, shuts the SDK down, and prints what
 * each service recorded. Order matters twice: the services must be registered before a manager
 * first looks its service up, or it keeps a null service; init must come before the controller's
 * sends, or the controller holds no app to deliver to.
 */
package com.melvovel.example;

import com.melvovel.base.manager.led.LedConfigs;
import com.melvovel.open.RobotSDK;
import com.melvovel.open.audio.AudioRecorder;
import com.melvovel.open.key.RobotKey;
import com.melvovel.open.key.TouchKeyCallback;
import com.melvovel.open.led.RobotLedManager;
import com.melvovel.open.led.RobotLeds;
import com.melvovel.open.motion.RobotDirection;
import com.melvovel.open.motion.RobotHand;
import com.melvovel.open.motion.RobotMotionManager;
import com.melvovel.open.pir.Pir;
import com.melvovel.open.pir.PirCallback;
import com.melvovel.open.speech.SpeechCallback;
import com.melvovel.open.tts.RobotTtsManager;
import com.melvovel.open.tts.TtsCallback;
import com.melvovel.stubs.RobotServices;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app's part, run on Robolectric against the stand-ins in stubs/:
 * mvn -q test -Dtest=RobotExample
 */
@RunWith(RobolectricTestRunner.class)
public class RobotExample {

    @Test
    public void run() throws Exception {
        // Registration comes first so that every later lookup by service name finds these binders.
        RobotServices robot = RobotServices.register();

        RobotSDK sdk = RobotSDK.getInstance();
        // init registers the app's controller binder with the controller service, and the sends
        // below reach only the apps found in that registration.
        sdk.init();
        sdk.registerSpeechCallback(new SpeechCallback() {
            public void onSpeech(String words) {
                System.out.println("app heard: " + words);
            }
        });
        sdk.registerTouchKeyCallback(new TouchKeyCallback() {
            public void onKeyDown(RobotKey key) {
                System.out.println("app touched: key " + key.getKeyCode()
                        + (key.getKeyCode() == RobotKey.HAND_LEFT ? " (HAND_LEFT)" : ""));
            }
        });
        sdk.registerPirCallback(new PirCallback() {
            public void onPirDetect(Pir pir) {
                System.out.println("app PIR: position " + pir.getPosition() + ", person " + pir.isHasPerson());
            }
        });
        // Each send is a synchronous transaction, so the matching callback has printed before the
        // next line runs.
        robot.controller.sendSpeech("hello robot");
        robot.controller.sendKey(RobotKey.HAND_LEFT);
        robot.controller.sendPir(Pir.POSITION_FRONT, true);
        // The SDK takes the stop request and, as shipped, does nothing with it.
        robot.controller.sendStop();
        System.out.println("controller sent stop");

        RobotMotionManager motion = RobotMotionManager.getInstance();
        motion.move(RobotDirection.FORTH, 5, 100);
        motion.controlHandWithAbsAngle(RobotHand.RIGHT_HAND, 10, 90);
        // The second and third arguments arrive swapped, so with HORIZONTAL sent as 20 the service
        // records "controlHeadWithLocateAbsAngle 20 45 20".
        motion.controlHeadWithLocateAbsAngle(RobotDirection.HORIZONTAL, 20, 45);

        LedConfigs configs = new LedConfigs.Builder().rate(3).color(LedConfigs.LED_COLOR_BLUE).isBlink(true).isOn(true).generate();
        RobotLedManager.getInstance().setLedConfigs(RobotLeds.HEAD_LEFT, configs);

        // Both callbacks print before speak returns, because the service reports start and end
        // within the speak transaction.
        RobotTtsManager.getInstance().speak("nice to meet you", 1, new TtsCallback() {
            public void onTtsStart() {
                System.out.println("app TTS: start");
            }

            public void onTtsEnd() {
                System.out.println("app TTS: end");
            }
        });

        // The node must exist before create, which throws without it; only five bytes are written,
        // so the read below returns at most five.
        RobotServices.writeAudioNode(new byte[] {1, 2, 3, 4, 5});
        try {
            AudioRecorder recorder = AudioRecorder.create();
            byte[] buffer = new byte[8];
            int read = recorder.read(buffer, 0, buffer.length);
            recorder.release();
            // copyOf trims the buffer to the bytes read, dropping the unfilled zeros; a read of -1
            // would make it throw on the negative length.
            System.out.println("app audio: " + read + " bytes " + Arrays.toString(Arrays.copyOf(buffer, read)));
        } finally {
            RobotServices.removeAudioNode();
        }

        // After destory the controller's list ends with an unregisterService entry.
        sdk.destory();

        System.out.println("controller service got: " + robot.controller.calls);
        System.out.println("motion service got: " + robot.motion.calls);
        System.out.println("LED service got: " + robot.led.calls);
        System.out.println("TTS service got: " + robot.tts.calls);
    }
}

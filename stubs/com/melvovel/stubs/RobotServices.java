package com.melvovel.stubs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.melvovel.base.controller.application.ThirdpartApplicationController;
import com.melvovel.base.controller.application.ThirdpartApplicationControllerStub;
import com.melvovel.base.manager.led.LedConfigs;
import com.melvovel.base.manager.tts.TtsStatusListener;
import com.melvovel.base.manager.tts.TtsStatusListenerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-ins for the robot's system services (controller, motion, LED, TTS) and its audio node.
 * The real ones drive the robot's motors, lights, speaker and microphone; each of these reads the
 * transaction that the SDK's proxy wrote, in the same order, and records it in calls.
 */
public final class RobotServices {

    public static final String AUDIO_NODE = "/dev/krobot_audio_processedc";

    public final Controller controller = new Controller();
    public final Motion motion = new Motion();
    public final Led led = new Led();
    public final Tts tts = new Tts();

    /** Registers the four services under the names the SDK looks up. */
    public static RobotServices register() {
        RobotServices services = new RobotServices();
        ServiceManager.addService("CONTROLLER_MANAGER_SERVICE", services.controller);
        ServiceManager.addService("MOTION_MANAGER_SERVICE", services.motion);
        ServiceManager.addService("LED_SERVICE", services.led);
        ServiceManager.addService("TTS_MANAGER_SERVICE", services.tts);
        return services;
    }

    /**
     * A binder of the robot's process that reaches the app's binder: asInterface finds no local
     * interface on it, so calls go through the SDK's proxy and the app's onTransact.
     */
    static IBinder remote(final IBinder app) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return app.transact(code, data, reply, flags);
            }
        };
    }

    /** Base of the services: each records one line per call it reads. */
    public abstract static class Service extends Binder {
        public final List<String> calls = new ArrayList<>();
        private final String descriptor;

        Service(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            String call = read(code - FIRST_CALL_TRANSACTION, data);
            if (call == null) {
                return false;
            }
            calls.add(call);
            reply.writeNoException();
            return true;
        }

        /** Reads call number index and returns what was called, or null for an unknown call. */
        abstract String read(int index, Parcel data) throws RemoteException;
    }

    /** Keeps the app controllers by name and sends them the controller's events. */
    public static final class Controller extends Service {
        public final Map<String, IBinder> apps = new LinkedHashMap<>();

        Controller() {
            super("com.melvovel.base.service.controller.IControllerManagerService");
        }

        @Override
        String read(int index, Parcel data) {
            if (index > 1) {
                return null;
            }
            String name = data.readString();
            IBinder binder = data.readStrongBinder();
            if (index == 0) {
                apps.put(name, binder);
                return "registerService " + name;
            }
            apps.remove(name, binder);
            return "unregisterService " + name;
        }

        private List<ThirdpartApplicationController> targets() {
            List<ThirdpartApplicationController> targets = new ArrayList<>();
            for (IBinder app : apps.values()) {
                targets.add(ThirdpartApplicationControllerStub.asInterface(remote(app)));
            }
            return targets;
        }

        public void sendStop() throws RemoteException {
            for (ThirdpartApplicationController app : targets()) app.stopActivity();
        }

        public void sendSpeech(String words) throws RemoteException {
            for (ThirdpartApplicationController app : targets()) app.onSpeech(words);
        }

        public void sendKey(int key) throws RemoteException {
            for (ThirdpartApplicationController app : targets()) app.onKeyDown(key);
        }

        public void sendPir(int position, boolean detected) throws RemoteException {
            for (ThirdpartApplicationController app : targets()) app.onPirDetect(position, detected);
        }
    }

    /** Records each motion call with its ints, numbered in MotionManagerService's order. */
    public static final class Motion extends Service {
        private static final String[] NAMES = {"reset", "goForth", "action", "tracking", "move",
                "controlHandWithAbsAngle", "shakeHand", "controlHandWithRelativeAngle", "controlHeadWithAbsAngle",
                "controlHeadNoAngle", "controlHeadWithRelativeAngle", "controlHeadWithLocateAbsAngle"};
        private static final int[] ARGS = {0, 0, 1, 3, 3, 3, 3, 4, 2, 2, 2, 3};

        Motion() {
            super("com.melvovel.base.service.motion.IMotionManagerService");
        }

        @Override
        String read(int index, Parcel data) {
            if (index >= NAMES.length) {
                return null;
            }
            StringBuilder call = new StringBuilder(NAMES[index]);
            for (int i = 0; i < ARGS[index]; i++) {
                call.append(' ').append(data.readInt());
            }
            return call.toString();
        }
    }

    /** Records the LED's value and the config as it arrives, or null. */
    public static final class Led extends Service {
        Led() {
            super("com.melvovel.base.service.led.IRobotLedService");
        }

        @Override
        String read(int index, Parcel data) {
            if (index != 0) {
                return null;
            }
            int type = data.readInt();
            if (data.readInt() == 0) {
                return "setLedConfigs " + type + " null";
            }
            LedConfigs configs = LedConfigs.CREATOR.createFromParcel(data);
            return "setLedConfigs " + type + " rate=" + configs.getRate() + " color=" + configs.getColor()
                    + " blink=" + configs.isBlink() + " on=" + configs.isOn();
        }
    }

    /** Records words and lamType, then reports start and end to the listener, if one came. */
    public static final class Tts extends Service {
        Tts() {
            super("com.melvovel.base.service.tts.IRobotTtsManagerService");
        }

        @Override
        String read(int index, Parcel data) throws RemoteException {
            if (index != 0) {
                return null;
            }
            String words = data.readString();
            int lamType = data.readInt();
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                TtsStatusListener listener = TtsStatusListenerStub.asInterface(remote(binder));
                listener.onTtsStart();
                listener.onTtsEnd(0);
            }
            return "speak " + words + " " + lamType + (binder == null ? " no listener" : " listener");
        }
    }

    /** Stands in for the microphone's node: writes the given bytes to it. */
    public static void writeAudioNode(byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(AUDIO_NODE)) {
            out.write(bytes);
        }
    }

    public static void removeAudioNode() {
        new File(AUDIO_NODE).delete();
    }
}

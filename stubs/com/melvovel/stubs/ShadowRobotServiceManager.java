/*
 * Records binders from addService in a static map that getService checks before Robolectric's
 * lookup, so storing null for a name leaves it falling through to Robolectric.
 */
package com.melvovel.stubs;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Stand-in for the robot's service registry: Robolectric's own ServiceManager shadow drops
 * addService, so this one keeps what it gets and returns it from getService, and otherwise falls
 * back to Robolectric's. Registered with shadows= in robolectric.properties.
 */
@Implements(className = "android.os.ServiceManager", isInAndroidSdk = false)
public class ShadowRobotServiceManager extends ShadowServiceManager {

    private static final Map<String, IBinder> services = new HashMap<>();

    @Implementation
    protected static void addService(String name, IBinder service) {
        services.put(name, service);
    }

    @Implementation
    protected static IBinder getService(String name) {
        IBinder binder = services.get(name);
        return binder != null ? binder : ShadowServiceManager.getService(name);
    }

    /** Robolectric keeps this state for the whole sandbox: a test calls this for a robot with no services. */
    public static void reset() {
        services.clear();
        ShadowServiceManager.reset();
    }
}

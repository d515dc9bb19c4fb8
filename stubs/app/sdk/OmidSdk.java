// Stand-in for the Open Measurement SDK (not served here): keeps its state in memory, measures nothing.
package app.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class OmidSdk {
    private static final List<VerificationResource> RESOURCES = new ArrayList<>();
    private static boolean active;
    private static Class<?> bridge;

    private OmidSdk() {
    }

    public static void activate(Context context) throws OmidException {
        if (context == null) {
            throw new OmidException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void loadBridge(Class<?> bridgeClass) {
        bridge = bridgeClass;
    }

    public static Class<?> getBridge() {
        return bridge;
    }

    public static void addVerificationResource(VerificationResource resource) {
        RESOURCES.add(resource);
    }

    public static List<VerificationResource> getVerificationResources() {
        return RESOURCES;
    }
}

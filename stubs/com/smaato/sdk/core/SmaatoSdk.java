// Stand-in for the Smaato SDK (not served here): keeps the COPPA flag.
package com.smaato.sdk.core;

public class SmaatoSdk {
    private static boolean coppa;

    public static void setCoppa(boolean enabled) {
        coppa = enabled;
    }

    public static boolean getCoppa() {
        return coppa;
    }
}

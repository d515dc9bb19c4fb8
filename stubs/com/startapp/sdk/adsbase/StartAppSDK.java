// Stand-in for the Start.io (StartApp) SDK (not served here): loads fill at once, no network, no UI of its own.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}

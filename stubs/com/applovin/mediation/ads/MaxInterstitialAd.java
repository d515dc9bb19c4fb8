// Stand-in for AppLovin MAX (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}

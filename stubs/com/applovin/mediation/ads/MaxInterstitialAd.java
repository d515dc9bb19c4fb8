// Stand-in for AppLovin MAX (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}

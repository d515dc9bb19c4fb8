// Stand-in for AppLovin MAX (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner: an empty frame. */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
    }
}

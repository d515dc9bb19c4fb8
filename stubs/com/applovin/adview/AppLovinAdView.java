// Stand-in for the AppLovin SDK (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

/** A banner: an empty frame. */
public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public void loadNextAd() {
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): no network, no UI of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: an empty frame that records the request it loaded. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    public boolean isLoaded() {
        return loadedRequest != null;
    }
}

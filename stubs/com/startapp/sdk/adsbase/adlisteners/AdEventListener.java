// Stand-in for the Start.io (StartApp) SDK (not served here): loads fill at once, no network, no UI of its own.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}

// Stand-in for the Start.io (StartApp) SDK (not served here): loads fill at once, no network, no UI of its own.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}

// Stand-in for the AppLovin SDK (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.sdk;

public class AppLovinAd {
    private final AppLovinAdSize size;

    public AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }

    public AppLovinAdSize getSize() {
        return size;
    }
}

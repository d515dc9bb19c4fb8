// Stand-in for the AppLovin SDK (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}

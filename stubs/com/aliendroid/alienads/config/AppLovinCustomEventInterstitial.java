// Stand-in for the AlienAds AppLovin adapter (not served here): only its class is named in ad requests.
package com.aliendroid.alienads.config;

public class AppLovinCustomEventInterstitial {
}

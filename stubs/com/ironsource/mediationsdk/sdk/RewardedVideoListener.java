// Stand-in for the ironSource SDK (not served here): ads are ready at once, no network, no UI of its own.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded(String placementName);

    void onRewardedVideoAdClosed();
}

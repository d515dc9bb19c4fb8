// Stand-in for AppLovin MAX (not served here): loads fill at once, no network, no UI of its own.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}

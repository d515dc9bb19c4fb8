package adlistener;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import ads.AdManager;

/** Callbacks of the ironSource rewarded video: a reward marks it; ironSource loads the next video itself. */
public class IronRewardedListener implements RewardedVideoListener {
    @Override
    public void onRewardedVideoAdRewarded(String placementName) {
        AdManager.rewardPending = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }
}

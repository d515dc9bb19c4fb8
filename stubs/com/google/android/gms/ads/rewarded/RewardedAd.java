// Stand-in for the Google Mobile Ads SDK (not served here): no network, no UI of its own.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A rewarded ad: loads at once; it shows once, granting its one reward through the listener. */
public class RewardedAd {
    public final String adUnitId;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            return;
        }
        shown = true;
        listener.onUserEarnedReward(new RewardItem(1, "Reward"));
    }
}

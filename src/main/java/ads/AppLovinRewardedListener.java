package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** Callbacks of the MAX rewarded ad: a reward marks it, a hidden ad loads the next one. */
public class AppLovinRewardedListener implements MaxRewardedAdListener {
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AdManager.rewardPending = true;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("AppLovinRewarded", "Rewarded ad loaded");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdManager.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AppLovinRewarded", error.getMessage());
    }
}

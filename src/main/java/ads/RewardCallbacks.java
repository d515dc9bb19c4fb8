package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Map;

import alien.RewardListener;

/**
 * The callbacks of a shown rewarded ad, for every network that hands them out: a reward marks
 * AdManager.rewardPending, which the coin screen pays out on resume; a hidden AppLovin ad
 * preloads the next one.
 */
public class RewardCallbacks implements OnUserEarnedRewardListener, AppLovinAdRewardListener,
        AppLovinAdDisplayListener, RewardListener {

    @Override
    public void onRewarded() {
        AdManager.rewardPending = true;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        onRewarded();
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        onRewarded();
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
        Log.e("RewardCallbacks", "Reward validation failed: " + errorCode);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AdManager.incentivizedInterstitial.preload(null);
    }
}

package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps a loaded AdMob or Google rewarded ad where the coin screen shows it from. */
public class AdmobRewardedListener extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdManager.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdManager.rewardedAd = null;
        Log.e("AdmobRewarded", error.getMessage());
    }
}

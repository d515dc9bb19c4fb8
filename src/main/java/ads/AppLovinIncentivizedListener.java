package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Load callback of the AppLovin rewarded ad; the ad itself stays in AdManager.incentivizedInterstitial. */
public class AppLovinIncentivizedListener implements AppLovinAdLoadListener {
    @Override
    public void adReceived(AppLovinAd ad) {
        Log.d("AppLovinIncentivized", "Rewarded ad loaded");
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.e("AppLovinIncentivized", "Load failed: " + errorCode);
    }
}

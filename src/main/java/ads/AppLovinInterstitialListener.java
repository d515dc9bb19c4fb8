/*
 * Stores the ad that AppLovin's ad service delivers, for AdFormatManager's dialog to show.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Keeps a loaded AppLovin interstitial in AdFormatManager. */
public class AppLovinInterstitialListener implements AppLovinAdLoadListener {
    @Override
    public void adReceived(AppLovinAd ad) {
        AdFormatManager.appLovinAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Only logs the error code; appLovinAd keeps its earlier value.
        Log.e("AppLovinInterstitial", "Load failed: " + errorCode);
    }
}

/*
 * Stores each loaded AdMob interstitial in AdFormatManager and logs failures.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps a loaded AdMob interstitial in AdFormatManager. */
public class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // A new load replaces whatever ad was kept before.
        AdFormatManager.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The field is not cleared, so any earlier ad remains.
        Log.e("AdmobInterstitial", error.getMessage());
    }
}

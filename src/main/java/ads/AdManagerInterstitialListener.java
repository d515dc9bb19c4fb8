/*
 * Stores each loaded Ad Manager interstitial in AdFormatManager and logs failures.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Keeps a loaded Google Ad Manager interstitial in AdFormatManager. */
public class AdManagerInterstitialListener extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        // Each success replaces the previously kept ad.
        AdFormatManager.adManagerInterstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The field is left untouched, so an older loaded ad stays usable.
        Log.e("AdManagerInterstitial", error.getMessage());
    }
}

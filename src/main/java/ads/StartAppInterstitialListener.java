package ads;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Load callback of a StartApp ad; the ad itself stays where its loader put it. */
public class StartAppInterstitialListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
        Log.d(getClass().getSimpleName(), "Ad loaded");
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e(getClass().getSimpleName(), "Ad failed to load");
    }
}

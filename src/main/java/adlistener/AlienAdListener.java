package adlistener;

import android.util.Log;

import alien.LoadListener;

/** Load callback of an Alien SDK ad; the SDK keeps the ad itself. */
public class AlienAdListener implements LoadListener {
    @Override
    public void onAdLoaded() {
        Log.d("AlienAd", "Ad loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.e("AlienAd", "Ad failed to load: " + error);
    }
}

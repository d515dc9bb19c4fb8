package config;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import alien.LoadListener;
import ads.RewardCallbacks;

/**
 * The app's settings. An instance also serves as the listener that several SDK calls are handed:
 * the review request's failure, StartApp's video, AppLovin's reward and display, and the Alien
 * SDK's rewarded load and reward.
 */
public class AppConfig extends RewardCallbacks implements OnFailureListener, VideoListener, LoadListener {
    /** The network whose ads are tried first. */
    public static String primaryNetwork = "ADMOB";
    /** The backup network, tried when the primary has no ad. */
    public static String adProvider = "APPLOVIN-D";
    /** Interstitial ids: the primary network's, then the backup's. */
    public static String adAppId = "";
    public static String adUnitId = "";
    /** Rewarded ids: the primary network's, then the backup's. */
    public static String rewardAppId = "";
    public static String rewardUnitId = "";
    public static String bannerUnitId = "";
    public static String startAppParamOne = "";
    public static String startAppParamTwo = "";
    public static String startAppParamThree = "";
    public static String startAppParamFour = "";
    public static String startAppParamFive = "";
    /** "1" sends the user to redirectUrl at start. */
    public static String redirectFlag = "0";
    public static String redirectUrl = "";
    /** "2" starts the Alien SDK with alienKey. */
    public static String alienFlag = "0";
    public static String alienKey = "";
    /** Which drawer list to show: "2", "3" or any other value. */
    public static String categoryType = "1";
    /** The coin balance, saved in prefs "Settings" under "id". */
    public static int coins = 0;

    @Override
    public void onFailure(Exception e) {
        Log.e("AppConfig", "Review request failed", e);
    }

    @Override
    public void onVideoCompleted() {
        onRewarded();
    }

    @Override
    public void onAdLoaded() {
        Log.d("AppConfig", "Rewarded ad loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.e("AppConfig", "Rewarded ad failed to load: " + error);
    }
}

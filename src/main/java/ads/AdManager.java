/*
 * Loads rewarded ads the same way AdFormatManager loads interstitials: the primary network first,
 * then loadBackupRewarded by provider name. Loaded ads are kept in static fields for the coin
 * screen. A reward from any network's callbacks sets rewardPending. The AdMob and Google loads
 * share one rewardedAd field, which each successful load overwrites and each failed load clears.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import adlistener.AlienAdListener;
import adlistener.IronRewardedListener;
import alien.AlienLoader;
import config.AppConfig;
import mediation.AlienMediator;

/**
 * Rewarded ads: each loader loads the primary network's ad, then the backup network's named by
 * provider, and keeps them here for the coin screen.
 */
public class AdManager {
    /**
     * Holds the last AdMob or Ad Manager rewarded ad; AdmobRewardedListener sets it to null when a
     * load fails.
     */
    public static RewardedAd rewardedAd;
    public static MaxRewardedAd maxRewardedAd;
    /**
     * Replaced on each loadIncentivized. RewardCallbacks.adHidden preloads through this field, so
     * it must already be set before an AppLovin ad is hidden.
     */
    public static AppLovinIncentivizedInterstitial incentivizedInterstitial;
    public static StartAppAd startAppRewardedAd;
    /** Set by a reward callback; the coin screen pays it out on resume and clears it. */
    public static boolean rewardPending;

    public static void loadAdmobRewarded(Activity activity, String provider, String appId, String unitId) {
        loadAdmob(activity, appId);
        loadBackupRewarded(activity, provider, unitId);
    }

    /**
     * Uses an Ad Manager request but stores through the same AdmobRewardedListener, so the result
     * lands in rewardedAd.
     */
    public static void loadGoogleRewarded(Activity activity, String provider, String appId, String unitId) {
        RewardedAd.load(activity, appId, new AdManagerAdRequest.Builder().build(), new AdmobRewardedListener());
        loadBackupRewarded(activity, provider, unitId);
    }

    public static void loadAlienRewarded(Activity activity, String provider, String appId, String unitId) {
        loadAlienMediator(appId);
        loadBackupRewarded(activity, provider, unitId);
    }

    public static void loadAppLovinDRewarded(Activity activity, String provider, String appId, String unitId) {
        loadIncentivized(activity, appId);
        loadBackupRewarded(activity, provider, unitId);
    }

    public static void loadAppLovinMRewarded(Activity activity, String provider, String appId, String unitId) {
        loadMax(activity, appId);
        loadBackupRewarded(activity, provider, unitId);
    }

    /**
     * Only registers IronRewardedListener, because ironSource loads rewarded videos itself; unitId
     * is used for the backup alone.
     */
    public static void loadIronRewarded(Activity activity, String provider, String unitId) {
        IronSource.setRewardedVideoListener(new IronRewardedListener());
        loadBackupRewarded(activity, provider, unitId);
    }

    public static void loadStartAppRewarded(Activity activity, String provider, String unitId) {
        loadStartApp(activity);
        loadBackupRewarded(activity, provider, unitId);
    }

    /** The backup network's rewarded ad, as MainActivity's "ALIEN-V" branch loads it. */
    static void loadBackupRewarded(Activity activity, String provider, String unitId) {
        // Backup failures are logged and swallowed, as in AdFormatManager.
        try {
            // A null provider throws NullPointerException inside the try and is logged; an unknown
            // name loads nothing.
            switch (provider) {
                case "ALIEN-V":
                    AlienLoader.loadRewarded(activity, unitId);
                    // AppConfig logs the load and, as RewardCallbacks, sets rewardPending on
                    // reward.
                    AlienLoader.rewardedListener = new AppConfig();
                    break;
                case "ALIEN-M":
                    loadAlienMediator(unitId);
                    break;
                case "IRON":
                    IronSource.setRewardedVideoListener(new IronRewardedListener());
                    break;
                case "ADMOB":
                // Both Google names fall through to a plain AdRequest load.
                case "GOOGLE-ADS":
                    loadAdmob(activity, unitId);
                    break;
                case "APPLOVIN-D":
                    loadIncentivized(activity, unitId);
                    break;
                case "APPLOVIN-M":
                    loadMax(activity, unitId);
                    break;
                case "STARTAPP":
                    loadStartApp(activity);
                    break;
            }
        } catch (Exception e) {
            Log.e("AdManager", "Backup rewarded load failed", e);
        }
    }

    private static void loadAdmob(Activity activity, String unitId) {
        RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new AdmobRewardedListener());
    }

    private static void loadAlienMediator(String unitId) {
        AlienMediator.loadRewarded(unitId);
        AlienMediator.rewardedListener = new AlienAdListener();
    }

    /**
     * The zone id selects the AppLovin ad. AppLovinIncentivizedListener only logs, so the ad is
     * shown from incentivizedInterstitial.
     */
    private static void loadIncentivized(Activity activity, String zoneId) {
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(zoneId, AppLovinSdk.getInstance(activity));
        incentivizedInterstitial.preload(new AppLovinIncentivizedListener());
    }

    private static void loadMax(Activity activity, String unitId) {
        maxRewardedAd = MaxRewardedAd.getInstance(unitId, activity);
        // AppLovinRewardedListener sets rewardPending on reward and reloads this same field when
        // the ad is hidden.
        maxRewardedAd.setListener(new AppLovinRewardedListener());
        maxRewardedAd.loadAd();
    }

    private static void loadStartApp(Activity activity) {
        startAppRewardedAd = new StartAppAd(activity);
        // AppConfig's onVideoCompleted calls onRewarded, which sets rewardPending.
        startAppRewardedAd.setVideoListener(new AppConfig());
        startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener());
    }
}

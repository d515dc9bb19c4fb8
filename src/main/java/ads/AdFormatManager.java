/*
 * Loads interstitial ads from several networks and keeps the loaded ones in public static fields
 * for other code to show. Each public loader first loads the primary network's ad with appId, then
 * passes provider and unitId to loadBackupInterstitial, which picks the backup network by its
 * string name. The AdMob, Ad Manager and AppLovin ads reach their fields only when their load
 * callbacks fire. MAX, Facebook and StartApp objects are stored at once and load into themselves.
 * A later load overwrites the field. With provider "ADMOB", loadAdmobInterstitial loads two AdMob
 * ads, and whichever callback arrives last wins.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import adlistener.AlienAdListener;
import alien.AlienLoader;
import mediation.AlienMediator;

/**
 * Interstitials: each loader loads the primary network's ad, then the backup network's named by
 * provider, and keeps them here.
 */
public class AdFormatManager {
    /**
     * Set only by AdmobInterstitialListener on a successful load, so it stays null until the first
     * AdMob interstitial arrives.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set only by AdManagerInterstitialListener; a failed load leaves the previous ad in place.
     */
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * A new dialog is created on every loadAppLovin call, replacing the previous one.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitialAd;
    /**
     * Filled by AppLovinInterstitialListener when the ad service delivers an interstitial-size ad.
     */
    public static AppLovinAd appLovinAd;
    /**
     * The MAX, Facebook and StartApp fields are replaced by a fresh object on each load, before
     * that object has finished loading.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static StartAppAd startAppInterstitialAd;

    /**
     * Here appId is used as the Ad Manager ad unit of the primary load, and unitId as the backup's
     * id.
     */
    public static void loadGoogleInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadGoogle(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    public static void loadAlienInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadAlien(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    public static void loadIronInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadIron(appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    /** The five StartApp values are not used by this loader; MainActivity passes them along. */
    public static void loadAdmobInterstitial(Activity activity, String provider, String appId, String unitId,
                                             String startAppOne, String startAppTwo, String startAppThree,
                                             String startAppFour, String startAppFive) {
        loadAdmob(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadAppLovin(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    public static void loadAppLovinMInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadMax(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    public static void loadFacebookInterstitial(Activity activity, String provider, String appId, String unitId) {
        loadFacebook(activity, appId);
        loadBackupInterstitial(activity, provider, unitId);
    }

    /**
     * StartApp takes no id, so only unitId is passed on, for the backup network.
     */
    public static void loadStartAppInterstitial(Activity activity, String provider, String unitId) {
        loadStartApp(activity);
        loadBackupInterstitial(activity, provider, unitId);
    }

    /** The backup network's interstitial, as MainActivity's "ALIEN-M" branch loads it. */
    static void loadBackupInterstitial(Activity activity, String provider, String unitId) {
        // Any exception from a backup SDK call is caught and logged, so the primary load already
        // started still stands and the caller never sees the failure.
        try {
            // A null provider throws NullPointerException from the string switch, which the catch
            // below logs. An unknown name matches no case and loads nothing.
            switch (provider) {
                case "GOOGLE-ADS":
                    loadGoogle(activity, unitId);
                    break;
                case "ALIEN-V":
                    loadAlien(activity, unitId);
                    break;
                // "ALIEN-M" goes to the mediator rather than AlienLoader, so it has no entry among
                // the primary loaders above.
                case "ALIEN-M":
                    AlienMediator.loadInterstitial(unitId);
                    break;
                case "IRON":
                    loadIron(unitId);
                    break;
                case "ADMOB":
                    loadAdmob(activity, unitId);
                    break;
                case "APPLOVIN-D":
                    loadAppLovin(activity, unitId);
                    break;
                case "APPLOVIN-M":
                    loadMax(activity, unitId);
                    break;
                case "FACEBOOK":
                    loadFacebook(activity, unitId);
                    break;
                // The StartApp backup ignores unitId.
                case "STARTAPP":
                    loadStartApp(activity);
                    break;
            }
        } catch (Exception e) {
            Log.e("AdFormatManager", "Backup interstitial load failed", e);
        }
    }

    /**
     * The parameter is an Ad Manager ad unit. The loaded ad reaches adManagerInterstitialAd only
     * through the callback.
     */
    private static void loadGoogle(Activity activity, String unitId) {
        AdManagerInterstitialAd.load(activity, unitId, new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialListener());
    }

    /**
     * Each call replaces AlienLoader's static listener with a new AlienAdListener, which only
     * logs.
     */
    private static void loadAlien(Activity activity, String id) {
        AlienLoader.loadInterstitial(activity, id);
        AlienLoader.interstitialListener = new AlienAdListener();
    }

    private static void loadAdmob(Activity activity, String unitId) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new AdmobInterstitialListener());
    }

    /**
     * ironSource keeps its loaded interstitial inside its own SDK, so nothing is stored here.
     */
    private static void loadIron(String placement) {
        IronSource.isInterstitialPlacementCapped(placement);
        IronSource.loadInterstitial();
    }

    private static void loadAppLovin(Activity activity, String zoneId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        bundle.putString("zone_id", zoneId);
        requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, bundle);
        // The ad arrives asynchronously in AppLovinInterstitialListener, which stores it in
        // appLovinAd for the dialog created below to show.
        AppLovinSdk.getInstance(activity).getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinInterstitialListener());
        appLovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
    }

    private static void loadMax(Activity activity, String unitId) {
        maxInterstitialAd = new MaxInterstitialAd(unitId, activity);
        maxInterstitialAd.loadAd();
    }

    private static void loadFacebook(Activity activity, String placementId) {
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, placementId);
        facebookInterstitialAd.loadAd();
    }

    /**
     * StartAppInterstitialListener only logs, so whether the ad is ready must be read from
     * startAppInterstitialAd itself.
     */
    private static void loadStartApp(Activity activity) {
        startAppInterstitialAd = new StartAppAd(activity);
        startAppInterstitialAd.loadAd(new StartAppInterstitialListener());
    }
}

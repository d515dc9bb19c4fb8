/*
 * Holds two static helpers used from the activity. showBanner picks a banner view by
 * AppConfig.primaryNetwork, starts loading it where this code makes a load call, and swaps it into
 * the given layout. onRewardedAdRequested shows a short toast. init only stores the activity in a
 * static field, which neither helper reads.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.banner.Banner;

import alien.AlienLoader;
import config.AppConfig;
import mediation.AlienMediator;

/** The banner of the primary network, and the notice shown when a rewarded video is asked for. */
public class ActivityUtils {
    public static Activity activity;

    public static void init(Activity activity) {
        ActivityUtils.activity = activity;
    }

    /** Puts the primary network's banner into layout; the "-NB" (no banner) networks show none. */
    public static void showBanner(Activity activity, RelativeLayout layout) {
        // Only some networks use this id; APPLOVIN-D, IRON and STARTAPP build their banners
        // without it.
        String id = AppConfig.bannerUnitId;
        View banner;
        // A null primaryNetwork makes this String switch throw NullPointerException.
        switch (AppConfig.primaryNetwork) {
            case "ADMOB":
            case "GOOGLE-ADS":
                AdView adView = new AdView(activity);
                adView.setAdUnitId(id);
                // ADMOB and GOOGLE-ADS share AdView and differ only in the request: a plain
                // AdRequest or an AdManagerAdRequest.
                adView.loadAd(AppConfig.primaryNetwork.equals("ADMOB")
                        ? new AdRequest.Builder().build() : new AdManagerAdRequest.Builder().build());
                banner = adView;
                break;
            case "APPLOVIN-D":
                AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, activity);
                appLovinAdView.loadNextAd();
                banner = appLovinAdView;
                break;
            case "APPLOVIN-M":
            case "FACEBOOK":
                MaxAdView maxAdView = new MaxAdView(id, activity);
                maxAdView.loadAd();
                banner = maxAdView;
                break;
            // The IRON and STARTAPP views are added without any load call here.
            case "IRON":
                banner = IronSource.createBanner(activity);
                break;
            case "STARTAPP":
                banner = new Banner(activity);
                break;
            case "ALIEN-V":
                banner = AlienLoader.createBanner(activity, id);
                break;
            case "ALIEN-M":
                banner = AlienMediator.createBanner(activity, id);
                break;
            default:
                // Unmatched values, the "-NB" ones included, return before removeAllViews, so the
                // layout keeps whatever it already held.
                return;
        }
        // Clearing first means repeated calls leave a single banner rather than a stack of them.
        layout.removeAllViews();
        layout.addView(banner);
    }

    /** Tells the user that a rewarded video was asked for, and what it pays. */
    public static void onRewardedAdRequested(Activity activity) {
        Toast.makeText(activity, "Watch the whole video to earn 100 coins", Toast.LENGTH_SHORT).show();
    }
}

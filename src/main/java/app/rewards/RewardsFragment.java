/*
 * Lets the user earn coins by watching a rewarded video, and keeps the coin balance both on screen
 * and in shared preferences. onCreateView inflates the layout, sets the title and the coin image,
 * wires the video tile to a click handler and hides the survey card. The click handler picks an
 * SDK path from AppConfig.primaryNetwork, shows whatever ad object AdManager holds in its static
 * fields, and then calls AdManager's load method for that path. Crediting is separate: onResume
 * checks the shared AdManager.rewardPending flag, so coins are added only when that flag is true
 * at resume time. The same method also saves the total and writes it into coinsText.
 */
package app.rewards;

import app.sdk.MathUtils;
import app.sdk.SdkUtils;

import config.AppConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.ironsource.mediationsdk.IronSource;
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import ads.AdmobRewardListener;
import ads.MopubRewardListener;
import ads.AdCloseListener;
import ads.ApplovinRewardListener;
import ads.FacebookRewardListener;
import ads.GoogleRewardListener;
import ads.AlienRewardListener;
import ads.StartAppRewardListener;
import ads.AdManager;

import callbacks.ApplovinRewardCallback;

import util.ActivityUtils;

import mediation.AlienMediator;
import alien.AlienLoader;

/**
 * Coin screen. Shows the saved coin balance and a video tile that plays a rewarded ad from
 * AppConfig.primaryNetwork. If that network has no ad ready, it falls back to
 * AppConfig.adProvider.
 */
public class RewardsFragment extends Fragment {
    /**
     * Public, and assigned in onCreateView from R.id.txtCoins. Both onCreateView and onResume
     * write the balance into this one view, so it must keep pointing at the view from the current
     * layout.
     */
    public TextView coinsText;

    /**
     * Credits a pending reward before calling super.onResume and then redraws the balance on every
     * resume. When onResume follows an ad flow that set the flag, the new total appears as soon as
     * the fragment is back on screen.
     */
    @Override
    public final void onResume() {
        // getActivity supplies the Context for SharedPreferences. It is read on every resume but
        // used only inside the flag check.
        Context context = getActivity();
        // Check Rewarded Ad Status
        if (AdManager.rewardPending) {
            // The flag is cleared before the credit, so a second pass through onResume adds nothing
            // until a new reward is flagged.
            AdManager.rewardPending = false;
            // AppConfig.coins is a static field, so the credit is visible to any other code that
            // reads it. For example, a balance of 250 becomes 350, and 350 is both saved below and
            // shown in coinsText.
            AppConfig.coins += 100;
            // The balance lives in file "Settings" under key "id", so any code that reads it
            // must use the same file and key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("id", AppConfig.coins);
            // apply queues the write and returns at once without reporting failure. The in-memory
            // AppConfig.coins has already changed either way, so the screen shows the new total
            // even if the write does not complete.
            editor.apply();
        }
        // coinsText is assigned in onCreateView. If this runs before it, this line throws
        // NullPointerException.
        coinsText.setText(" " + AppConfig.coins);

        // Called last, so the credit and the text update happen before Fragment's own resume work
        // runs.
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only delegates to Fragment. All view lookups and listeners are set up in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_rewards, container, false);
        TextView txtVideo = rootView.findViewById(R.id.txtVideo);
        TextView txtSurvey = rootView.findViewById(R.id.txtSurvey);
        // The "100" in this label matches the 100 coins credited in onResume. Change both together.
        txtVideo.setText("Video (100) Coins");
        // imgHover4 is the video tile. Each case of its click handler ends with
        // ActivityUtils.onRewardedAdRequested, whether or not an ad was actually shown.
        ImageView imgHover4 = rootView.findViewById(R.id.imgHover4);
        imgHover4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is read at click time rather than captured when the view was built,
                // so it is whatever host the fragment has when the tap happens.
                FragmentActivity activity = getActivity();
                String primary = AppConfig.primaryNetwork;
                // A switch on a null String throws NullPointerException. That would happen here,
                // outside any try, if primaryNetwork is null. A value that matches no case does
                // nothing at all, so no ad shows and no load call is made.
                switch (primary) {
                    case "ADMOB":
                        // Network, app id and unit id are read from AppConfig on every click, so
                        // changes to those static fields take effect on the next tap.
                        String network = AppConfig.adProvider;
                        String appId = AppConfig.rewardAppId;
                        String rewardId = AppConfig.rewardUnitId;
                        try {
                            // A non-null rewardedAd is shown with an AdmobRewardListener built
                            // from the same three values. The fallback switch is tried only when
                            // rewardedAd is null.
                            if (AdManager.rewardedAd != null) {
                                AdManager.rewardedAd.show(activity, new AdmobRewardListener(activity, network, appId, rewardId));
                            } else {
                                // In this fallback, MOPUB and UNITY do nothing, and a name that
                                // matches no case shows nothing. The load call after the try still
                                // runs in those cases.
                                switch (network) {
                                    case "APPLOVIN-M":
                                        // If maxRewardedAd is null, isReady throws
                                        // NullPointerException. The catch below prints it, no ad
                                        // shows, and the code after the try still runs.
                                        if (AdManager.maxRewardedAd.isReady()) {
                                            AdManager.maxRewardedAd.showAd();
                                        }
                                        break;
                                    case "MOPUB":
                                        break;
                                    case "UNITY":
                                        break;
                                    case "APPLOVIN-D":
                                        if (AdManager.incentivizedInterstitial != null) {
                                            AdManager.incentivizedInterstitial.show(activity, new AppConfig(), null, new MathUtils());
                                        }
                                        break;
                                    case "STARTAPP":
                                        if (AdManager.startAppRewardedAd.isReady()) {
                                            AdManager.startAppRewardedAd.showAd();
                                        }
                                        break;
                                    case "IRON":
                                        IronSource.showRewardedVideo(rewardId);
                                        break;
                                    case "ALIEN-V":
                                        // The listener is assigned only after showRewardedAd
                                        // returns. If that call throws, the assignment is skipped.
                                        AlienLoader.showRewardedAd();
                                        AlienLoader.rewardListener = new AppConfig();
                                        break;
                                    case "ALIEN-M":
                                        AlienMediator.showRewardedAd();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This call sits outside the try, so it runs whether the ad was shown, was
                        // skipped or threw.
                        AdManager.loadAdmobRewarded(activity, network, appId, rewardId);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    case "ALIEN-M":
                        String network1 = AppConfig.adProvider;
                        String appId1 = AppConfig.rewardAppId;
                        String rewardId1 = AppConfig.rewardUnitId;
                        try {
                            // If showRewardedAd throws, the next line never runs and
                            // rewardListener keeps its previous value. The load and notify calls
                            // after the try still run.
                            AlienMediator.showRewardedAd();
                            AlienMediator.rewardListener = new MopubRewardListener(activity, network1, rewardId1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAlienRewarded(activity, network1, appId1, rewardId1);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    case "GOOGLE-ADS":
                        String network2 = AppConfig.adProvider;
                        String appId2 = AppConfig.rewardAppId;
                        String rewardId2 = AppConfig.rewardUnitId;
                        try {
                            if (AdManager.rewardedAd != null) {
                                // Same shape as the ADMOB case, but the ad is shown with a
                                // GoogleRewardListener and the branch ends with
                                // loadGoogleRewarded.
                                AdManager.rewardedAd.show(activity, new GoogleRewardListener(activity, network2, appId2, rewardId2));
                            } else {
                                switch (network2) {
                                    case "ADMOB":
                                        // Nothing to do
                                        break;
                                    case "MOPUB":
                                        break;
                                    case "UNITY":
                                        break;
                                    case "APPLOVIN-D":
                                        if (AdManager.incentivizedInterstitial != null) {
                                            // The same fallback entry as in the ADMOB case, but
                                            // with an ApplovinRewardListener and an SdkUtils
                                            // instance as arguments.
                                            AdManager.incentivizedInterstitial.show(activity, new ApplovinRewardListener(), null, new SdkUtils());
                                        }
                                        break;
                                    case "STARTAPP":
                                        if (AdManager.startAppRewardedAd.isReady()) {
                                            AdManager.startAppRewardedAd.showAd();
                                        }
                                        break;
                                    case "IRON":
                                        IronSource.showRewardedVideo(rewardId2);
                                        break;
                                    case "ALIEN-V":
                                        AlienLoader.showRewardedAd();
                                        AlienLoader.rewardListener = new ApplovinRewardListener();
                                        break;
                                    case "APPLOVIN-M":
                                        if (AdManager.maxRewardedAd.isReady()) {
                                            AdManager.maxRewardedAd.showAd();
                                        }
                                        break;
                                    case "ALIEN-M":
                                        AlienMediator.showRewardedAd();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadGoogleRewarded(activity, network2, appId2, rewardId2);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    // Three primary values share this one path, which checks maxRewardedAd first.
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                    case "FACEBOOK":
                        String network3 = AppConfig.adProvider;
                        String appId3 = AppConfig.rewardAppId;
                        String rewardId3 = AppConfig.rewardUnitId;
                        try {
                            // When the ad is ready, loadAppLovinMRewarded runs here and again
                            // after the try, so this path makes two load calls. The fallback path
                            // makes one.
                            if (AdManager.maxRewardedAd.isReady()) {
                                AdManager.maxRewardedAd.showAd();
                                AdManager.loadAppLovinMRewarded(activity, network3, appId3, rewardId3);
                            } else {
                                switch (network3) {
                                    case "ADMOB":
                                    case "GOOGLE-ADS":
                                        // ADMOB and GOOGLE-ADS share this fallback, which shows
                                        // rewardedAd with a MathUtils instance as the second
                                        // argument.
                                        if (AdManager.rewardedAd != null) {
                                            AdManager.rewardedAd.show(activity, new MathUtils());
                                        }
                                        break;
                                    case "MOPUB":
                                        break;
                                    case "UNITY":
                                        break;
                                    case "APPLOVIN-D":
                                        if (AdManager.incentivizedInterstitial != null) {
                                            AdManager.incentivizedInterstitial.show(activity, new FacebookRewardListener(), null, new AdCloseListener());
                                        }
                                        break;
                                    case "STARTAPP":
                                        if (AdManager.startAppRewardedAd.isReady()) {
                                            AdManager.startAppRewardedAd.showAd();
                                        }
                                        break;
                                    case "IRON":
                                        IronSource.showRewardedVideo(rewardId3);
                                        break;
                                    case "ALIEN-V":
                                        AlienLoader.showRewardedAd();
                                        AlienLoader.rewardListener = new FacebookRewardListener();
                                        break;
                                    case "ALIEN-M":
                                        AlienMediator.showRewardedAd();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAppLovinMRewarded(activity, network3, appId3, rewardId3);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    // UNITY as primary shows no ad and makes no load call. Only the notify call
                    // runs.
                    case "UNITY":
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    // Both AppLovin-D values share this path, keyed on whether
                    // incentivizedInterstitial is non-null.
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        String network4 = AppConfig.adProvider;
                        String appId4 = AppConfig.rewardAppId;
                        String rewardId4 = AppConfig.rewardUnitId;
                        try {
                            // As in the APPLOVIN-M case, a shown ad leads to loadAppLovinDRewarded
                            // being called here and again after the try.
                            if (AdManager.incentivizedInterstitial != null) {
                                AdManager.incentivizedInterstitial.show(activity, new MathUtils(), null, new AppConfig());
                                AdManager.loadAppLovinDRewarded(activity, network4, appId4, rewardId4);
                            } else {
                                switch (network4) {
                                    case "ADMOB":
                                    case "GOOGLE-ADS":
                                        if (AdManager.rewardedAd != null) {
                                            AdManager.rewardedAd.show(activity, new SdkUtils());
                                        }
                                        break;
                                    case "MOPUB":
                                        break;
                                    case "UNITY":
                                        break;
                                    case "APPLOVIN-M":
                                        if (AdManager.maxRewardedAd.isReady()) {
                                            AdManager.maxRewardedAd.showAd();
                                        }
                                        break;
                                    case "STARTAPP":
                                        if (AdManager.startAppRewardedAd.isReady()) {
                                            AdManager.startAppRewardedAd.showAd();
                                        }
                                        break;
                                    case "IRON":
                                        IronSource.showRewardedVideo(rewardId4);
                                        break;
                                    case "ALIEN-V":
                                        AlienLoader.showRewardedAd();
                                        AlienLoader.rewardListener = new AlienRewardListener();
                                        break;
                                    case "ALIEN-M":
                                        AlienMediator.showRewardedAd();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AdManager.loadAppLovinDRewarded(activity, network4, appId4, rewardId4);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    // IRON has no fallback. adProvider is read only to pass to the load call.
                    case "IRON":
                        String network5 = AppConfig.adProvider;
                        String rewardId5 = AppConfig.rewardUnitId;
                        try {
                            // Show and load are both inside the try, unlike the other cases. If
                            // showRewardedVideo throws, the load call is skipped, but
                            // onRewardedAdRequested still runs.
                            IronSource.showRewardedVideo(rewardId5);
                            AdManager.loadIronRewarded(activity, network5, rewardId5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                    // Same shape as the APPLOVIN-M case. A null startAppRewardedAd makes isReady
                    // throw, and the catch turns that into the fallback being skipped.
                    case "STARTAPP":
                        String network6 = AppConfig.adProvider;
                        String rewardId6 = AppConfig.rewardUnitId;
                        try {
                            if (AdManager.startAppRewardedAd.isReady()) {
                                AdManager.startAppRewardedAd.showAd();
                                // After a successful show, loadStartAppRewarded runs here and
                                // again after the try.
                                AdManager.loadStartAppRewarded(activity, network6, rewardId6);
                            } else {
                                switch (network6) {
                                    case "ADMOB":
                                    case "GOOGLE-ADS":
                                        if (AdManager.rewardedAd != null) {
                                            AdManager.rewardedAd.show(activity, new AdCloseListener());
                                        }
                                        break;
                                    case "MOPUB":
                                        break;
                                    case "UNITY":
                                        break;
                                    case "APPLOVIN-M":
                                        if (AdManager.maxRewardedAd.isReady()) {
                                            AdManager.maxRewardedAd.showAd();
                                        }
                                        break;
                                    case "APPLOVIN-D":
                                        if (AdManager.incentivizedInterstitial != null) {
                                            // Here the APPLOVIN-D fallback passes an
                                            // ApplovinRewardCallback as the listener and an
                                            // ApplovinRewardListener as the last argument.
                                            AdManager.incentivizedInterstitial.show(activity, new ApplovinRewardCallback(), null, new ApplovinRewardListener());
                                        }
                                        break;
                                    case "IRON":
                                        IronSource.showRewardedVideo(rewardId6);
                                        break;
                                    case "ALIEN-V":
                                        AlienLoader.showRewardedAd();
                                        AlienLoader.rewardListener = new StartAppRewardListener();
                                        break;
                                    case "ALIEN-M":
                                        AlienMediator.showRewardedAd();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This call runs for every STARTAPP outcome, including the fallback and
                        // the caught exception.
                        AdManager.loadStartAppRewarded(activity, network6, rewardId6);
                        ActivityUtils.onRewardedAdRequested(activity);
                        break;
                }
            }
        });

        // getActivity is read at view creation. It is null when the fragment is not attached, in
        // which case setTitle throws.
        FragmentActivity activity = getActivity();
        activity.setTitle("Get Coins");
        ImageView imgCoins = rootView.findViewById(R.id.imgCoins);
        // Glide loads the image from the app's assets, and with(activity) ties the request to that
        // activity's lifecycle.
        Glide.with(activity).load("file:///android_asset/dollar.png").into(imgCoins);

        ImageView imgHover4x = rootView.findViewById(R.id.imgHover4x);
        // The survey tile gets a listener whose onClick is empty, so taps on it have no effect.
        imgHover4x.setOnClickListener(new SurveyClickListener());
        // From here on, onResume can write to coinsText, because it is assigned by this line.
        coinsText = rootView.findViewById(R.id.txtCoins);
        // The plain count is shown here. onResume later rewrites it with a leading space.
        coinsText.setText(AppConfig.coins + "");

        // Hide the survey card
        CardView cardView = rootView.findViewById(R.id.cdSurvey);
        // GONE removes the survey card from the layout, so it takes no space and its tile cannot
        // be tapped while hidden.
        cardView.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Being static, this listener holds no reference to the fragment or its views.
     */
    private static class SurveyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}

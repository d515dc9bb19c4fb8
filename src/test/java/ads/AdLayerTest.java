/*
 * Activity tests of the ad layer. Each test sets static AppConfig fields such as primaryNetwork
 * and adProvider, which names the backup network, and starts MainActivity through AppTest's start
 * or launch. It then checks the static ad objects held by AdFormatManager, AdManager,
 * ConsentManager and the alien loaders, or the coins on screen. The rewarded tests follow one
 * flow: a tap on imgHover4 sets AdManager.rewardPending, and the next pause and resume adds 100
 * coins to the count saved under the "id" key of the "Settings" preferences.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lanvalin.walljson.AppTest;
import com.lanvalin.walljson.MainActivity;
import com.smaato.sdk.core.SmaatoSdk;
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import alien.AlienLoader;
import config.AppConfig;
import mediation.AlienMediator;

public class AdLayerTest extends AppTest {

    @Test
    public void consentAtStartFollowsThePrimaryNetwork() {
        // With the status unknown beforehand, the assertion shows that start itself brings consent
        // to OBTAINED.
        UserMessagingPlatform.STATE.status = ConsentInformation.ConsentStatus.UNKNOWN;
        start();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, ConsentManager.consentInformation.getConsentStatus());
        // Each later start runs under another primary network and checks that network's own age or
        // child-directed flag, which is set to false first so only start can turn it on.
        AppConfig.primaryNetwork = "APPLOVIN-D";
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, null);
        start();
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(null));
        AppConfig.primaryNetwork = "ALIEN-M";
        SmaatoSdk.setCoppa(false);
        start();
        assertTrue(SmaatoSdk.getCoppa());
    }

    @Test
    public void consentFormIsShownOnlyWhenConsentIsRequired() {
        MainActivity activity = start();
        UserMessagingPlatform.State state = UserMessagingPlatform.STATE;
        state.status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        // Calling the listener directly with NOT_REQUIRED must leave the status as it was.
        new ConsentInfoListener(activity).onConsentInfoUpdateSuccess();
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, state.status);
    }

    @Test
    public void bannerOfThePrimaryNetworkAndNoneForNoBannerNetworks() {
        RelativeLayout ads = start().findViewById(R.id.layAds);
        assertTrue(((AdView) ads.getChildAt(0)).isLoaded());
        // A "-NB" value matches no banner case, so layAds ends up with no children.
        AppConfig.primaryNetwork = "APPLOVIN-M-NB";
        ads = start().findViewById(R.id.layAds);
        assertEquals(0, ads.getChildCount());
    }

    @Test
    public void interstitialsOfThePrimaryThenTheBackupNetwork() {
        AppConfig.adProvider = "APPLOVIN-M";
        // Cleared so that the not-null check proves start loaded it again.
        AdFormatManager.interstitialAd = null;
        start();
        assertNotNull(AdFormatManager.interstitialAd);
        assertTrue(AdFormatManager.maxInterstitialAd.isReady());
        // The second start swaps both networks, with STARTAPP as primary and FACEBOOK as backup,
        // and expects each interstitial to be ready.
        AppConfig.primaryNetwork = "STARTAPP";
        AppConfig.adProvider = "FACEBOOK";
        start();
        assertTrue(AdFormatManager.startAppInterstitialAd.isReady());
        assertTrue(AdFormatManager.facebookInterstitialAd.isAdLoaded());
    }

    @Test
    public void rewardedAdsOfThePrimaryThenTheBackupNetwork() {
        start();
        assertNotNull(AdManager.rewardedAd);
        assertTrue(AdManager.incentivizedInterstitial.isAdReadyToDisplay());
        AppConfig.primaryNetwork = "APPLOVIN-M";
        AppConfig.adProvider = "STARTAPP";
        start();
        assertTrue(AdManager.maxRewardedAd.isReady());
        assertTrue(AdManager.startAppRewardedAd.isReady());
    }

    @Test
    public void watchedVideoPaysOneHundredCoinsOnResumeAndIsSaved() {
        MainActivity activity = start();
        // Seeds 250 coins before the next launch, which must show them in txtCoins with a leading
        // space.
        activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 250).commit();
        ActivityController<MainActivity> controller = launch();
        activity = controller.get();
        TextView coins = activity.findViewById(R.id.txtCoins);
        assertEquals(" 250", coins.getText().toString());
        assertEquals("Get Coins", activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cdSurvey).getVisibility());

        // The tap asks for a rewarded video: rewardPending is set and the notice toast from
        // ActivityUtils appears.
        activity.findViewById(R.id.imgHover4).performClick();
        assertTrue(AdManager.rewardPending);
        assertEquals("Watch the whole video to earn 100 coins", ShadowToast.getTextOfLatestToast());
        // The pending reward is paid on resume, 250 + 100 = 350; the second pause and resume leave
        // 350, so a reward pays only once.
        controller.pause().resume();
        assertEquals(" 350", coins.getText().toString());
        controller.pause().resume();
        assertEquals(" 350", coins.getText().toString());

        // Zeroing AppConfig.coins in memory does not change what a new start shows, which is the
        // saved 350.
        AppConfig.coins = 0;
        assertEquals(" 350", ((TextView) start().findViewById(R.id.txtCoins)).getText().toString());
    }

    @Test
    public void backupNetworkShowsWhenThePrimaryHasNoAd() {
        MainActivity activity = start();
        // With no primary rewarded ad, the tap still marks the reward pending and loads that ad
        // again together with the backup one.
        AdManager.rewardedAd = null;
        activity.findViewById(R.id.imgHover4).performClick();
        assertTrue(AdManager.rewardPending);
        assertNotNull(AdManager.rewardedAd);
        assertTrue(AdManager.incentivizedInterstitial.isAdReadyToDisplay());
    }

    @Test
    public void alienMediatorAsPrimaryPaysOnTheFirstTap() {
        AppConfig.primaryNetwork = "ALIEN-M";
        AppConfig.adProvider = "ADMOB";
        AlienMediator.rewardListener = null;
        MainActivity activity = start();
        activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 10).commit();
        ActivityController<MainActivity> controller = launch();
        controller.get().findViewById(R.id.imgHover4).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the video ends
        controller.pause().resume();
        // 10 seeded plus 100 from the first tap gives 110, both on screen and in the saved
        // preference.
        assertEquals(" 110", ((TextView) controller.get().findViewById(R.id.txtCoins)).getText().toString());
        assertEquals(110, activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));
    }

    @Test
    public void alienVideoAsBackupPaysOnlyAWatchedVideo() {
        AppConfig.primaryNetwork = "APPLOVIN-D";
        AppConfig.adProvider = "ALIEN-V";
        AlienLoader.rewardListener = null;
        ActivityController<MainActivity> controller = launch();
        TextView coins = controller.get().findViewById(R.id.txtCoins);
        AlienLoader.showRewardedAd(); // the loaded video is used up, none is left
        shadowOf(Looper.getMainLooper()).idle();
        // With the alien video used up and no backup ad left, this tap has nothing to show, so the
        // resume pays nothing and the count stays 0.
        AdManager.incentivizedInterstitial = null;
        controller.get().findViewById(R.id.imgHover4).performClick();
        controller.pause().resume();
        assertEquals(" 0", coins.getText().toString());

        AdManager.incentivizedInterstitial = null; // the tap loaded both networks again
        controller.get().findViewById(R.id.imgHover4).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the video ends
        controller.pause().resume();
        // The second tap shows a fresh video, and once it ends the resume pays 100.
        assertEquals(" 100", coins.getText().toString());
    }
}

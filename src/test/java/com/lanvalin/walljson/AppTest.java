/*
 * Base class for the Robolectric tests of MainActivity: the @Before restores the static AppConfig
 * and AdManager fields that tests overwrite, and launch and start build the activity through its
 * full start-up lifecycle.
 */
package com.lanvalin.walljson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdManager;
import config.AppConfig;

/** Resets the app's static settings before each test; starts MainActivity as the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetSettings() {
        AppConfig.primaryNetwork = "ADMOB";
        AppConfig.adProvider = "APPLOVIN-D";
        AppConfig.categoryType = "1";
        AppConfig.redirectFlag = "0";
        AppConfig.alienFlag = "0";
        AppConfig.coins = 0;
        // Clears any pending reward and loaded rewarded ads so one test's ad state does not reach
        // the next.
        AdManager.rewardPending = false;
        AdManager.rewardedAd = null;
        AdManager.maxRewardedAd = null;
        AdManager.incentivizedInterstitial = null;
        AdManager.startAppRewardedAd = null;
    }

    /**
     * Returns the controller so a caller can drive later lifecycle steps itself.
     */
    public static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static MainActivity start() {
        return launch().get();
    }
}

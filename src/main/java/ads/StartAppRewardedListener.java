package ads;

/** Load callback of the StartApp rewarded ad, as StartAppInterstitialListener. */
public class StartAppRewardedListener extends StartAppInterstitialListener {
}

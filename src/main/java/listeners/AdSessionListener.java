package listeners;

/** Callbacks of an ad session and of its interstitial. */
public interface AdSessionListener {
    void onSessionStarted();

    void onSessionEnded();

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();

    void onInterstitialAdLoaded();
}

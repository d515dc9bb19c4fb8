// Stand-in for the Alien ad SDK (not served here): loads fill at once, no network, no UI of its own.
package alien;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** The SDK's loader: one interstitial and one rewarded ad at a time; listeners are the callers' fields. */
public final class AlienLoader {
    public static LoadListener interstitialListener;
    public static LoadListener rewardedListener;
    public static RewardListener rewardListener;
    private static String initKey;
    private static String rewardedId;

    private AlienLoader() {
    }

    public static void initAlien(Activity activity, String key) {
        initKey = key;
    }

    public static boolean isInitialized() {
        return initKey != null;
    }

    public static void loadInterstitial(Activity activity, String id) {
        if (interstitialListener != null) {
            interstitialListener.onAdLoaded();
        }
    }

    public static void loadRewarded(Activity activity, String id) {
        rewardedId = id;
        if (rewardedListener != null) {
            rewardedListener.onAdLoaded();
        }
    }

    public static void showRewardedAd() {
        if (rewardedId == null) {
            return;
        }
        rewardedId = null;
        // The video plays after this call returns; its end pays the listener set by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardListener != null) {
                rewardListener.onRewarded();
            }
        });
    }

    /** A banner: an empty frame. */
    public static View createBanner(Activity activity, String id) {
        return new FrameLayout(activity);
    }
}

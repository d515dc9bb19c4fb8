// Stand-in for the Alien ad SDK (not served here): loads fill at once, no network, no UI of its own.
package mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import alien.LoadListener;
import alien.RewardListener;

/** The SDK's mediator: one interstitial and one rewarded ad at a time; listeners are the callers' fields. */
public final class AlienMediator {
    public static LoadListener rewardedListener;
    public static RewardListener rewardListener;
    private static String rewardedId;

    private AlienMediator() {
    }

    public static void loadInterstitial(String id) {
    }

    public static void loadRewarded(String id) {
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

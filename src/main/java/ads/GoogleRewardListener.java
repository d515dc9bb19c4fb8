package ads;

import android.app.Activity;

/** Reward of a shown Google Ad Manager rewarded ad: marks the reward and preloads the next ad. */
public class GoogleRewardListener extends AdmobRewardListener {
    public GoogleRewardListener(Activity activity, String network, String appId, String unitId) {
        super(activity, network, appId, unitId);
    }

    @Override
    protected void reload() {
        AdManager.loadGoogleRewarded(activity, network, appId, unitId);
    }
}

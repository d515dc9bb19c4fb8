package ads;

import android.app.Activity;

/** Reward of a shown AdMob rewarded ad: marks the reward and preloads the next ad. */
public class AdmobRewardListener extends RewardCallbacks {
    protected final Activity activity;
    protected final String network;
    protected final String appId;
    protected final String unitId;

    public AdmobRewardListener(Activity activity, String network, String appId, String unitId) {
        this.activity = activity;
        this.network = network;
        this.appId = appId;
        this.unitId = unitId;
    }

    @Override
    public void onRewarded() {
        super.onRewarded();
        reload();
    }

    protected void reload() {
        AdManager.loadAdmobRewarded(activity, network, appId, unitId);
    }
}

package ads;

import android.app.Activity;

import config.AppConfig;

/** Reward of a shown Alien mediator rewarded ad: marks the reward and preloads the next ad. */
public class MopubRewardListener extends AdmobRewardListener {
    public MopubRewardListener(Activity activity, String network, String unitId) {
        super(activity, network, AppConfig.rewardAppId, unitId);
    }

    @Override
    protected void reload() {
        AdManager.loadAlienRewarded(activity, network, appId, unitId);
    }
}

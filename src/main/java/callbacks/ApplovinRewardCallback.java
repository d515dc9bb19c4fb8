package callbacks;

import ads.RewardCallbacks;

/** Callbacks of a shown AppLovin rewarded ad, as RewardCallbacks. */
public class ApplovinRewardCallback extends RewardCallbacks {
}

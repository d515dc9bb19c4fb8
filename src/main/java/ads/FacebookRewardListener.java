package ads;

/** Callbacks of a shown rewarded ad, as RewardCallbacks. */
public class FacebookRewardListener extends RewardCallbacks {
}

package app.sdk;

import ads.RewardCallbacks;

/** The callbacks of a shown rewarded ad. */
public class MathUtils extends RewardCallbacks {
}

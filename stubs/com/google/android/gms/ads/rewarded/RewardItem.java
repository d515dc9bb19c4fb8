// Stand-in for the Google Mobile Ads SDK (not served here): no network, no UI of its own.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public RewardItem(int amount, String type) {
    }
}

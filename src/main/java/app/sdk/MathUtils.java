package app.sdk;

import ads.RewardCallbacks;

/** Map sizing; an instance also serves as the callbacks of a shown rewarded ad. */
public class MathUtils extends RewardCallbacks {

    /** The capacity a hash map needs to hold expectedSize entries at the default load factor. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}

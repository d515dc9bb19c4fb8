// Stand-in for the Alien ad SDK (not served here): loads fill at once, no network, no UI of its own.
package alien;

public interface LoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}

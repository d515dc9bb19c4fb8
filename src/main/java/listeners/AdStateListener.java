package listeners;

/** Callbacks of an ad's state. */
public interface AdStateListener {
    void onStateReset();

    void onAdFailed();

    void onAdReady();
}

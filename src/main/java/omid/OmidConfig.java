package omid;

/** Open Measurement settings: debug logging off in release. */
public class OmidConfig {
    public static boolean isDebug = false;
}

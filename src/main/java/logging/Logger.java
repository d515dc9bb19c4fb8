/*
 * Keeps one shared instance that forwards debug and warning messages to logcat under the caller's
 * tag.
 */
package logging;

import android.util.Log;

/** The work library's logger, writing to logcat. */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}

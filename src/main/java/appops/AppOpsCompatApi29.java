/*
 * Thin wrappers over AppOpsManager and Context calls that exist from API 29.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op calls for API 29 and up. */
public class AppOpsCompatApi29 {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int unsafeCheckOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        // Checks the mode without noting the op, and returns an error mode rather than throwing
        // when the uid and package do not match.
        return appOpsManager.unsafeCheckOpNoThrow(op, uid, packageName);
    }

    public static String getPackageName(Context context) {
        // Returns the package name that app-op checks should be made against.
        return context.getOpPackageName();
    }
}

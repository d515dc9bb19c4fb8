package appops;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op calls for API 23 to 28. */
public class AppOpsCompat {
    /** The app op that guards permission, or null when none does. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** Notes op for packageName on behalf of this app, without throwing for a mismatched uid. */
    public static int checkOp(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}

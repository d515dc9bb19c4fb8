/*
 * Compares two package names by content, counting two nulls as equal.
 */
package util;

import android.text.TextUtils;

public class PackageUtils {
    public static boolean isSamePackage(String first, String second) {
        return TextUtils.equals(first, second);
    }
}

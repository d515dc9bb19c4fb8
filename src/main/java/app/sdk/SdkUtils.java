/*
 * Collects static helpers and one listener object used across the app: argument checks, a
 * permission and app-op check, color conversions from L* and sRGB values, the WorkManager database
 * location and its migration, and OMID bridge calls that run JavaScript inside a WebView. The
 * static initializer builds the attribute-id arrays, the color matrices and a single shared
 * INSTANCE once, when the class loads. Two synchronized methods each guard a one-shot static flag,
 * so loading the bridge class and registering verification scripts each happen at most once per
 * class load. The class also implements several ad and config listener interfaces; most callbacks
 * are empty, hiding an AppLovin ad starts a new preload, and an earned reward sets a pending flag
 * on AdManager.
 */
package app.sdk;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.ColorUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import omid.OmidConfig;
import appops.AppOpsCompat;
import appops.AppOpsCompatApi29;
import workspec.WorkGenerationalId;
import workspec.WorkSpec;
import tasks.TaskState;
import bridge.LoadUrlRunnable;
import util.PackageUtils;
import ads.AdManager;
import listeners.AdSessionListener;
import listeners.AdStateListener;
import callbacks.ConfigListener;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import workdb.NoBackupDirHelper;
import workdb.WorkMigrationConstants;
import results.ResultHolder;
import options.ResultConfig;
import verification.VerificationScript;

/**
 * Instances hold no fields of their own, so INSTANCE and any other instance behave the same; the
 * listener callbacks only touch static AdManager state.
 */
public class SdkUtils implements
        AdSessionListener,
        MaxAdRevenueListener,
        AdStateListener,
        AppLovinAdDisplayListener,
        OnUserEarnedRewardListener,
        ConfigListener {

    /**
     * Set by initFlurryBridge after its first attempt, whether or not the bridge class was found,
     * so later calls return at once.
     */
    public static boolean flurryInitialized;

    /**
     * Set once by registerVerificationScripts and never cleared here.
     */
    public static boolean verificationScriptsRegistered;

    /**
     * getContext returns whatever is stored here, which is null until something assigns it.
     */
    public static Context appContext;
    public static final int[] COLOR_ATTRS;
    public static final int[] FONT_PROVIDER_ATTRS;
    public static final int[] FONT_FAMILY_FONT_ATTRS;
    public static final int[] GRADIENT_COLOR_ATTRS;
    public static final int[] GRADIENT_COLOR_ITEM_ATTRS;

    /**
     * REMOVED_TASK and CLOSED_EMPTY are shared TaskState constants, so code can compare them by
     * reference.
     */
    public static final TaskState REMOVED_TASK;
    public static final TaskState CLOSED_EMPTY;

    public static final float[][] RGB_TO_LMS;
    public static final float[][] LMS_TO_RGB;
    public static final float[] WHITE_POINT_D65;
    public static final float[][] RGB_TO_XYZ;
    public static final int[] PREFERENCE_SUMMARY_ATTRS;
    public static final int[] DIALOG_PREFERENCE_ATTRS;
    public static final int[] SIMPLE_SUMMARY_ATTRS;
    public static final int[] LIST_PREFERENCE_ATTRS;
    public static final int[] LIST_PREFERENCE_VALUE_ATTRS;
    public static final int[] PREFERENCE_ATTRS;
    public static final int[] PREFERENCE_GROUP_ATTRS;
    public static final int[] PREFERENCE_IMAGE_ATTRS;
    public static final int[] SEEKBAR_PREFERENCE_ATTRS;
    public static final int[] SWITCH_PREFERENCE_ATTRS;
    public static final int[] SWITCH_COMPAT_ATTRS;
    public static final int[] DRAWABLE_ATTRS;
    public static final int[] STATE_ATTRS;
    public static final int[] TRANSITION_ATTRS;
    public static final int[] SIDE_BUBBLES_ATTRS;
    /**
     * Shared zero-length array; no elements can be written into it, so every caller can use the
     * same instance.
     */
    public static final int[] EMPTY_INT_ARRAY;
    public static final SdkUtils INSTANCE;

    public static final int[] ELEVATION_ATTRS;

    static {
        // Within each array, attribute ids from the platform come first, followed by library and
        // app ids. Any code that reads values by position in one of these arrays depends on this
        // order.
        COLOR_ATTRS = new int[] {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            com.applovin.sdk.R.attr.alpha, R.attr.lStar
        };
        FONT_PROVIDER_ATTRS = new int[] {
            com.applovin.sdk.R.attr.fontProviderAuthority, com.applovin.sdk.R.attr.fontProviderCerts,
            com.applovin.sdk.R.attr.fontProviderFetchStrategy, com.applovin.sdk.R.attr.fontProviderFetchTimeout,
            com.applovin.sdk.R.attr.fontProviderPackage, com.applovin.sdk.R.attr.fontProviderQuery,
            com.applovin.mediation.R.attr.fontProviderSystemFontFamily
        };
        FONT_FAMILY_FONT_ATTRS = new int[] {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.font,
            com.applovin.sdk.R.attr.fontStyle, com.applovin.sdk.R.attr.fontVariationSettings,
            com.applovin.sdk.R.attr.fontWeight, com.applovin.sdk.R.attr.ttcIndex
        };
        GRADIENT_COLOR_ATTRS = new int[] {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX,
            android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
        };
        GRADIENT_COLOR_ITEM_ATTRS = new int[] {android.R.attr.color, android.R.attr.offset};
        REMOVED_TASK = new TaskState("REMOVED_TASK", 1);
        CLOSED_EMPTY = new TaskState("CLOSED_EMPTY", 1);
        RGB_TO_LMS = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
        LMS_TO_RGB = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
        WHITE_POINT_D65 = new float[]{95.047F, 100.0F, 108.883F};
        RGB_TO_XYZ = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
        PREFERENCE_SUMMARY_ATTRS = new int[] {
            android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn
        };
        DIALOG_PREFERENCE_ATTRS = new int[] {
            android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            R.attr.dialogIcon, R.attr.dialogLayout, R.attr.dialogMessage, R.attr.dialogTitle,
            R.attr.negativeButtonText, R.attr.positiveButtonText
        };
        SIMPLE_SUMMARY_ATTRS = new int[] {R.attr.useSimpleSummaryProvider};
        LIST_PREFERENCE_ATTRS = new int[] {
            android.R.attr.entries, android.R.attr.entryValues,
            R.attr.entries, R.attr.entryValues, R.attr.useSimpleSummaryProvider
        };
        LIST_PREFERENCE_VALUE_ATTRS = new int[] {
            android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues
        };
        PREFERENCE_ATTRS = new int[] {
            android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            R.attr.allowDividerAbove, R.attr.allowDividerBelow, R.attr.defaultValue,
            R.attr.dependency, R.attr.enableCopying, R.attr.enabled, R.attr.fragment,
            com.applovin.sdk.R.attr.icon, R.attr.iconSpaceReserved, R.attr.isPreferenceVisible, R.attr.key,
            com.applovin.sdk.R.attr.layout, R.attr.order, R.attr.persistent, R.attr.selectable,
            R.attr.shouldDisableView, R.attr.singleLineTitle, R.attr.summary, com.applovin.sdk.R.attr.title,
            R.attr.widgetLayout
        };
        PREFERENCE_GROUP_ATTRS = new int[] {
            android.R.attr.orderingFromXml, R.attr.initialExpandedChildrenCount, R.attr.orderingFromXml
        };
        PREFERENCE_IMAGE_ATTRS = new int[] {
            android.R.attr.maxWidth, android.R.attr.maxHeight, R.attr.maxHeight, R.attr.maxWidth
        };
        SEEKBAR_PREFERENCE_ATTRS = new int[] {
            android.R.attr.layout, android.R.attr.max,
            R.attr.adjustable, R.attr.min, R.attr.seekBarIncrement, R.attr.showSeekBarValue,
            R.attr.updatesContinuously
        };
        SWITCH_PREFERENCE_ATTRS = new int[] {
            android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn,
            R.attr.switchTextOff, R.attr.switchTextOn
        };
        SWITCH_COMPAT_ATTRS = new int[] {
            android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            R.attr.disableDependentsState, R.attr.summaryOff, R.attr.summaryOn,
            R.attr.switchTextOff, R.attr.switchTextOn
        };
        DRAWABLE_ATTRS = new int[] {
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
        };
        STATE_ATTRS = new int[] {android.R.attr.id, android.R.attr.drawable};
        TRANSITION_ATTRS = new int[] {
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible
        };
        SIDE_BUBBLES_ATTRS = new int[] {R.attr.side_bubbles_bg_color, R.attr.side_bubbles_menu_color};
        EMPTY_INT_ARRAY = new int[0];
        INSTANCE = new SdkUtils();
        ELEVATION_ATTRS = new int[] {com.applovin.sdk.R.attr.elevation};
    }

    public SdkUtils() {
    }

    public SdkUtils(int i) {
    }

    /**
     * When connection is non-null, info must be non-null, because its hintText is read. The view's
     * own hint is never consulted; only ancestors are searched.
     */
    public static final void setEditorHintFromParent(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            // Walks ancestors while they are Views and stops at the first WithHint found. It only
            // fills a hint that is still null, and only when an InputConnection was created.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    break;
                }
            }
        }

    }

    /**
     * Converts L* = 50 to relative luminance with the CIE formula: (66 / 116)^3 = 0.1842, times
     * 100 gives about 18.42.
     */
    public static final float getMidGrayLuminance() {
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    public static final Context getContext() {
        return appContext;
    }

    /**
     * Synchronized together with the flag, so concurrent first calls cannot both load the bridge.
     * A missing class is swallowed, so apps without that library still reach the flag assignment.
     */
    public static synchronized void initFlurryBridge() {
        if (flurryInitialized) return;
        try {
            Class<?> cls = Class.forName("com.flurry.android.bridge.FlurryBridgeModule");
            OmidSdk.loadBridge(cls);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
            // ignored
        }
        flurryInitialized = true;
    }

    /**
     * Delegates to OmidSdk.activate; any OmidException it raises reaches the caller.
     */
    public static synchronized void initialize(Context pContext) throws OmidException {
        OmidSdk.activate(pContext);
    }

    // Builds a "javascript:" URL calling omidBridge.<functionName>(...) and loads it on the WebView's thread.
    public static void executeOmidFunction(WebView webView, String functionName, Object... arguments) {
        // A null WebView produces no call at all; the message is only logged when
        // OmidConfig.isDebug is true.
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            builder.append(functionName);
            builder.append("(");
            // A null argument becomes an empty quoted string, a String starting with "{" is
            // inserted as raw script text, other Strings are wrapped in quotes, and any other
            // object is appended through its string form. Example: functionName "setState" with
            // ("a", 3, null) yields omidBridge.setState("a",3,"") inside the guard.
            if (arguments.length > 0) {
                for (Object argument : arguments) {
                    if (argument == null) {
                        builder.append('"');
                        builder.append('"');
                    } else if (argument instanceof String) {
                        String str = argument.toString();
                        if (str.startsWith("{")) {
                            builder.append(str);
                        } else {
                            builder.append('"');
                            builder.append(str);
                            builder.append('"');
                        }
                    } else {
                        builder.append(argument);
                    }
                    builder.append(",");
                }
                // Drops the comma appended after the last argument. With no arguments nothing is
                // appended, so the call stays as name().
                builder.setLength(builder.length() - 1);
            }
            String finalScript = builder.append(")}").toString();
            Handler handler = webView.getHandler();
            // The script is loaded directly when the WebView has no Handler yet, or when the
            // caller is already on that Handler's looper. Otherwise it is posted, so loadUrl runs
            // on the WebView's own thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                webView.loadUrl(finalScript);
            } else {
                handler.post(new LoadUrlRunnable(webView, finalScript));
            }
        } else {
            String message = "The WebView is null for ".concat(functionName);
            if (OmidConfig.isDebug && !TextUtils.isEmpty(message)) {
                Log.i("OMIDLIB", message);
            }
        }
    }

    /**
     * The error and its exception are always logged under the OMIDLIB tag, whether or not debug
     * mode is on.
     */
    public static void logError(String str, Exception exception) {
        if (OmidConfig.isDebug) {
            TextUtils.isEmpty(str);
        }
        Log.e("OMIDLIB", str, exception);
    }

    /**
     * Synchronized with the flag so scripts are added only once. A null list still sets the flag,
     * which means a later call with real scripts is ignored.
     */
    public static synchronized void registerVerificationScripts(List<?> list) {
        if (verificationScriptsRegistered) return;
        if (list != null) {
            // Each element is cast to VerificationScript. An element of another type throws
            // ClassCastException inside the loop before the flag is set, so a later call would try
            // again.
            for (VerificationScript script : (List<VerificationScript>) list) {
                OmidSdk.addVerificationResource(script);
            }
        }
        verificationScriptsRegistered = true;
    }

    /**
     * Two checks that do the same thing with their parameters in opposite orders; both throw
     * IllegalArgumentException carrying the given message when the condition is false.
     */
    public static void requireTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireConditionWithMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes. The exception carries no message, so callers that want context should use
     * requireTrue instead.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException, so a null argument is
     * reported as a null error.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void requireNonNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    // Returns 0 if granted, -1 if the permission is denied, -2 if the app op denies it.
    public static int hasPermission(Context context, String permission) {
        // Checks the calling process's own pid and uid, so the result describes this app and not a
        // remote caller.
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();

        // A permission refused at the platform level returns -1 before any app op is consulted.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        } else {
            String op = null;
            // Below API 23 no op is looked up, so op stays null and any permission that passed the
            // check above returns 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                op = AppOpsCompat.permissionToOp(permission);
            }

            if (op != null) {
                // With no package name, the first package listed for this uid is used. If the uid
                // has no packages, the result is -1, the same as a denied permission.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }

                boolean sameUidAndPackage = (Process.myUid() == myUid) &&
                        PackageUtils.isSamePackage(context.getPackageName(), packageName);

                int opMode;
                if (sameUidAndPackage) {
                    // On API 29 and above the op is first checked for Binder.getCallingUid(), and
                    // only if that is allowed is it checked again for this uid and the context's
                    // package. Either check can therefore produce the denial.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsManager appOpsManager = AppOpsCompatApi29.getAppOpsManager(context);
                        opMode = AppOpsCompatApi29.unsafeCheckOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                        if (opMode == AppOpsManager.MODE_ALLOWED) {
                            opMode = AppOpsCompatApi29.unsafeCheckOp(appOpsManager, op, myUid, AppOpsCompatApi29.getPackageName(context));
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AppOpsManager appOpsManager = AppOpsCompat.getSystemService(context, AppOpsManager.class);
                        opMode = AppOpsCompat.checkOp(appOpsManager, op, packageName);
                    } else {
                        // Before API 23 the op is treated as allowed, so the result falls back to
                        // 0.
                        opMode = AppOpsManager.MODE_ALLOWED;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppOpsManager appOpsManager = AppOpsCompat.getSystemService(context, AppOpsManager.class);
                    opMode = AppOpsCompat.checkOp(appOpsManager, op, packageName);
                } else {
                    opMode = AppOpsManager.MODE_ALLOWED;
                }

                // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT
                // all map to -2.
                return opMode == AppOpsManager.MODE_ALLOWED ? 0 : -2;
            } else {
                return 0;
            }
        }
    }

    /**
     * Tests min before max, so when min exceeds max the result is min for small values. Example:
     * clamp(5, 10, 0) returns 10, while clamp(20, 10, 0) returns 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Pairs the spec's id with its generation, so two generations of the same work id give
     * different keys.
     */
    public static final WorkGenerationalId generationalId(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return new WorkGenerationalId(workSpec.id, workSpec.generation);
    }

    /**
     * Returns the path in the app's standard database directory; the file may not exist yet.
     */
    public static final File getWorkDatabaseFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File path = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(path, "context.getDatabasePath(WORK_DATABASE_NAME)");
        return path;
    }

    /**
     * Inverts L* to XYZ using the D65 white point and returns an opaque sRGB color. Values below 1
     * snap to black and values above 99 snap to white.
     */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0f) return Color.BLACK;
        if (lstar > 99.0f) return Color.WHITE;

        // Example with L* = 50: ft = 0.5690 and ft cubed = 0.1842. All three components take the
        // cubic branch, giving x = 17.51, y = 18.42 and z = 20.06 after scaling, which is a mid
        // gray.
        float ft = (lstar + 16.0f) / 116.0f;
        boolean isKappa = lstar > 8.0f;
        float y;

        if (isKappa) {
            y = ft * ft * ft;
        } else {
            // At or below L* 8, y uses the linear segment. Example with L* = 5: y = 5 / 903.2963 =
            // 0.005535. For x and z, ft cubed is then 0.005933, which is under the threshold, so
            // they take the matching linear value 0.005535.
            y = lstar / 903.2963f;
        }

        float candidateX = ft * ft * ft;
        boolean isX = candidateX > 0.008856452f;
        float x;
        if (isX) {
            x = candidateX;
        } else {
            x = (ft * 116.0f - 16.0f) / 903.2963f;
        }

        float candidateZ = ft * ft * ft;
        boolean isZ = candidateZ > 0.008856452f;
        float z;
        if (isZ) {
            z = candidateZ;
        } else {
            z = (ft * 116.0f - 16.0f) / 903.2963f;
        }

        // Now use WHITE_POINT_D65
        float[] whitePoint = WHITE_POINT_D65;
        x *= whitePoint[0];
        y *= whitePoint[1];
        z *= whitePoint[2];

        return ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Every bit set in source must also be set in the event's source, so a source mask made of
     * several classes matches only when the event carries all of them.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Linearizes one sRGB channel from 0 to 255 and returns it on a 0 to 100 scale. Examples: 255
     * gives 100, and 10 gives 0.0392 / 12.92 * 100 = 0.30.
     */
    public static float gammaExpand(int value) {
        float v = value / 255.0f;
        float gammaExpanded = v <= 0.04045f
                ? (v / 12.92f)
                : (float) Math.pow((0.055f + v) / 1.055f, 2.4000000953674316);
        return gammaExpanded * 100.0f;
    }

    public static final void migrateWorkDatabase(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File db = getWorkDatabaseFile(context);
        // Migration runs only on API 23 and above, and only when the database still sits in its
        // old location. Once it has been moved, later calls do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && db.exists()) {
            Logger.get().debug(WorkMigrationConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            Map<File, File> pairMap;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                File oldDb = getWorkDatabaseFile(context);
                File newDb;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    newDb = getWorkDatabaseFile(context);
                } else {
                    newDb = new File(NoBackupDirHelper.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
                }
                String[] suffixes = WorkMigrationConstants.SUFFIXES;
                int size = MapsKt.mapCapacity(suffixes.length);
                // Each suffix maps the old companion file to the same suffix on the new path. The
                // capacity has a floor of 16, and insertion order is kept.
                LinkedHashMap<File, File> mapping = new LinkedHashMap<>(size < 16 ? 16 : size);

                for (String suffix : suffixes) {
                    File oldFile = new File(oldDb.getPath() + suffix);
                    File newFile = new File(newDb.getPath() + suffix);
                    mapping.put(oldFile, newFile);
                }

                if (mapping.isEmpty()) {
                    Map<File, File> single = Collections.singletonMap(oldDb, newDb);
                    Intrinsics.checkNotNullExpressionValue(single, "singletonMap(pair.first, pair.second)");
                    pairMap = single;
                } else {
                    // The main database file is added after all suffix files, so the companion
                    // files are moved first.
                    LinkedHashMap<File, File> withMain = new LinkedHashMap<>(mapping);
                    withMain.put(oldDb, newDb);
                    pairMap = withMain;
                }
            } else {
                pairMap = MapsKt.emptyMap();
            }

            for (Map.Entry<File, File> entry : pairMap.entrySet()) {
                File oldFile = entry.getKey();
                File newFile = entry.getValue();
                // Old files that are missing are skipped. An existing target is overwritten, with
                // only a warning, and a failed rename is logged without stopping the remaining
                // moves.
                if (!oldFile.exists()) continue;
                if (newFile.exists()) {
                    Logger.get().warning(WorkMigrationConstants.TAG, "Over-writing contents of " + newFile);
                }
                String msg;
                if (oldFile.renameTo(newFile)) {
                    msg = "Migrated " + oldFile + "to " + newFile;
                } else {
                    msg = "Renaming " + oldFile + " to " + newFile + " failed";
                }
                Logger.get().debug(WorkMigrationConstants.TAG, msg);
            }
        }
    }

    @Override
    public void onSessionStarted() {
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
    }

    /**
     * Each time an AppLovin ad is hidden, a new incentivized interstitial preload starts, with
     * null passed as its argument.
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        AdManager.incentivizedInterstitial.preload(null);
    }

    @Override
    public void onSessionEnded() {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdReady() {
    }

    /**
     * Returns the given result unchanged and ignores config.
     */
    @Override
    public ResultHolder onResultReady(ResultHolder result, ResultConfig config) {
        return result;
    }

    @Override
    public void onConfigUpdated() {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    /**
     * Only sets the static flag, so several rewards before it is consumed count as one.
     */
    @Override
    public void onUserEarnedReward(RewardItem item) {
        // Marks the pending reward that the coin screen pays out on resume, where it is cleared.
        AdManager.rewardPending = true;
    }
}

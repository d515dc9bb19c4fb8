/*
 * Unit tests that call SdkUtils' helpers directly against the Robolectric application. They cover
 * color conversions, permission checks, Open Measurement script calls, argument checks, moving the
 * work database to the no-backup folder, editor hints, input sources and the rewarded-ad callbacks
 * that set AdManager state. Several tests first set shared static flags such as
 * verificationScriptsRegistered, flurryInitialized and rewardPending to a known value, since
 * statics outlive a single test.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.ColorUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import ads.AdManager;
import omid.OmidConfig;
import verification.VerificationScript;
import workspec.WorkGenerationalId;
import workspec.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * A parent that answers getHint, so the editor-hint test can check that the hint is found
     * through an intermediate plain layout.
     */
    private static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "Search wallpapers";
        }
    }

    /**
     * Creates any missing parent folders, then replaces the file's contents with text.
     */
    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @Test
    public void colourConversionsGiveTheirStatedValues() {
        // L* 50 is mid grey, with equal channels and a relative luminance of about 18.42 percent.
        int grey = SdkUtils.lstarToArgb(50f);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertEquals(18.42, ColorUtils.calculateLuminance(grey) * 100, 0.3);
        assertEquals(0.55, ColorUtils.calculateLuminance(SdkUtils.lstarToArgb(5f)) * 100, 0.05);
        // Values near the ends come out as pure black at 0.5 and pure white at 99.5.
        assertEquals(Color.BLACK, SdkUtils.lstarToArgb(0.5f));
        assertEquals(Color.WHITE, SdkUtils.lstarToArgb(99.5f));
        assertEquals(18.42f, SdkUtils.getMidGrayLuminance(), 0.01f);
        // gammaExpand maps an 8-bit channel to percent linear light: 255 gives 100, 128 about
        // 21.59 and 10 about 0.30.
        assertEquals(100f, SdkUtils.gammaExpand(255), 0.001f);
        assertEquals(21.59f, SdkUtils.gammaExpand(128), 0.01f);
        assertEquals(0.30f, SdkUtils.gammaExpand(10), 0.01f);
    }

    @Test
    public void hasPermissionAnswersFromTheRuntimePermissionAndItsAppOp() {
        String camera = Manifest.permission.CAMERA;
        // Return codes are -1 when the permission is not granted, 0 when it is granted, and -2
        // when it is granted but its app op is set to MODE_ERRORED.
        assertEquals(-1, SdkUtils.hasPermission(context, camera));
        shadowOf(context).grantPermissions(camera, Manifest.permission.INTERNET);
        assertEquals(0, SdkUtils.hasPermission(context, camera));
        assertEquals(0, SdkUtils.hasPermission(context, Manifest.permission.INTERNET));
        context.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(),
                context.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals(-2, SdkUtils.hasPermission(context, camera));
    }

    @Test
    public void omidFunctionScriptIsLoadedInTheWebView() {
        WebView webView = new WebView(context);
        // Strings are quoted, numbers are bare, null becomes an empty string, and text that looks
        // like JSON passes through unquoted.
        SdkUtils.executeOmidFunction(webView, "setX", "a", 3, null, "{\"k\":1}");
        assertEquals("javascript: if(window.omidBridge!==undefined){omidBridge.setX(\"a\",3,\"\",{\"k\":1})}",
                shadowOf(webView).getLastLoadedUrl());
        SdkUtils.executeOmidFunction(webView, "start");
        assertEquals("javascript: if(window.omidBridge!==undefined){omidBridge.start()}",
                shadowOf(webView).getLastLoadedUrl());
        // With debug on, a null WebView is logged under OMIDLIB instead of loaded; the flag is put
        // back at once so later tests see it off.
        OmidConfig.isDebug = true;
        SdkUtils.executeOmidFunction(null, "start");
        OmidConfig.isDebug = false;
        assertEquals("The WebView is null for start", ShadowLog.getLogsForTag("OMIDLIB").get(0).msg);
    }

    @Test
    public void omidStartsOnceAndTakesEachScriptOnce() throws OmidException {
        SdkUtils.initialize(context);
        assertTrue(OmidSdk.isActive());
        SdkUtils.verificationScriptsRegistered = false;
        OmidSdk.getVerificationResources().clear();
        VerificationScript first = new VerificationScript("https://verify.example/a.js");
        SdkUtils.registerVerificationScripts(Arrays.asList(first));
        // Once the first call has registered scripts the second is ignored, so only the first
        // script is kept.
        SdkUtils.registerVerificationScripts(Arrays.asList(new VerificationScript("https://verify.example/b.js")));
        assertEquals(Arrays.asList(first), OmidSdk.getVerificationResources());
        SdkUtils.flurryInitialized = false;
        // initFlurryBridge sets its flag but leaves the SDK's bridge null.
        SdkUtils.initFlurryBridge();
        assertTrue(SdkUtils.flurryInitialized);
        assertNull(OmidSdk.getBridge());
    }

    @Test
    public void checksThrowWithTheirMessages() {
        // requireTrue takes the message first and requireConditionWithMessage takes it last; both
        // throw IllegalArgumentException carrying it.
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> SdkUtils.requireTrue("m", false)).getMessage());
        assertEquals("n", assertThrows(IllegalArgumentException.class,
                () -> SdkUtils.requireConditionWithMessage(false, "n")).getMessage());
        SdkUtils.requireNonNegative(0);
        assertThrows(IllegalArgumentException.class, () -> SdkUtils.requireNonNegative(-1));
        assertEquals("Argument must not be null",
                assertThrows(NullPointerException.class, () -> SdkUtils.requireNonNull(null)).getMessage());
        assertEquals("x", assertThrows(NullPointerException.class,
                () -> SdkUtils.requireNonNullWithMessage(null, "x")).getMessage());
        // clamp(value, min, max): 5 becomes 3, -1 becomes 0, and 2 stays 2.
        assertEquals(3, SdkUtils.clamp(5, 0, 3));
        assertEquals(0, SdkUtils.clamp(-1, 0, 3));
        assertEquals(2, SdkUtils.clamp(2, 0, 3));
    }

    @Test
    public void workDatabaseMovesToTheNoBackupFolder() throws IOException {
        WorkGenerationalId id = SdkUtils.generationalId(new WorkSpec("w1", 3));
        assertEquals("w1", id.workSpecId);
        assertEquals(3, id.generation);
        File db = SdkUtils.getWorkDatabaseFile(context);
        assertEquals("androidx.work.workdb", db.getName());
        // Writes the old database and its -wal companion but no -shm, to check that absent
        // companions are skipped.
        write(db, "db");
        write(new File(db.getPath() + "-wal"), "wal");
        File moved = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
        // A stale copy already sits at the target, to check that it is overwritten and a warning
        // is logged under WrkDbPathHelper.
        write(moved, "stale");

        SdkUtils.migrateWorkDatabase(context);
        assertFalse(db.exists());
        assertEquals("db", new String(Files.readAllBytes(moved.toPath())));
        assertEquals("wal", new String(Files.readAllBytes(new File(moved.getPath() + "-wal").toPath())));
        assertFalse(new File(moved.getPath() + "-shm").exists());
        assertTrue(ShadowLog.getLogsForTag("WrkDbPathHelper").stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.equals("Over-writing contents of " + moved)));
    }

    @Test
    public void editorHintComesFromTheNearestWithHintAncestor() {
        HintLayout layout = new HintLayout(context);
        FrameLayout middle = new FrameLayout(context);
        EditText editText = new EditText(context);
        layout.addView(middle);
        middle.addView(editText);
        EditorInfo info = new EditorInfo();
        // Without an InputConnection no hint is set.
        SdkUtils.setEditorHintFromParent(editText, info, null);
        assertNull(info.hintText);
        SdkUtils.setEditorHintFromParent(editText, info, new BaseInputConnection(editText, false));
        assertEquals("Search wallpapers", info.hintText);

        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // TOUCHSCREEN holds the POINTER class bit but not all of MOUSE's bits, so only the first
        // check passes.
        assertTrue(SdkUtils.isFromSource(event, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(SdkUtils.isFromSource(event, InputDevice.SOURCE_MOUSE));
    }

    @Test
    public void hiddenAdPreloadsTheNextAndOnlyAnEarnedRewardIsMarkedPending() {
        AdManager.incentivizedInterstitial = AppLovinIncentivizedInterstitial.create("zone", AppLovinSdk.getInstance(context));
        // Hiding an ad starts loading the next incentivized interstitial.
        new SdkUtils().adHidden(null);
        assertTrue(AdManager.incentivizedInterstitial.isAdReadyToDisplay());
        AdManager.rewardPending = false;
        // Readiness alone leaves rewardPending false; only onUserEarnedReward sets it.
        new SdkUtils().onAdReady();
        assertFalse(AdManager.rewardPending);
        new SdkUtils().onUserEarnedReward(null);
        assertTrue(AdManager.rewardPending);
    }
}

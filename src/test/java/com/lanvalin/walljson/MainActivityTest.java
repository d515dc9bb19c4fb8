/*
 * Checks MainActivity's behaviour driven by static AppConfig values, Play Core update and review
 * callbacks, permission results and activity results. Each test sets AppConfig before calling
 * start(), because the activity reads it during start-up, then idles the main looper so posted
 * work runs before the assertions. The update and review tests swap the activity's managers for
 * Play Core's fakes and drive them step by step.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.universal.rosegoldwallpapers.rosewallpaper.flowerwallpaper.beautifulrosegold4k.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import alien.AlienLoader;
import callback.AppUpdateSuccessListener;
import callback.ReviewFlowSuccessListener;
import config.AppConfig;

public class MainActivityTest extends AppTest {

    /**
     * getChildAt counts attached row views, not adapter positions, so this holds only while every
     * row is attached and the list is unscrolled.
     */
    private static TextView title(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.title);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; the update
     * test uses it to find the downloaded-update message and its RESTART button by their text.
     */
    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; a caller that clicks the result then throws a
        // NullPointerException.
        return null;
    }

    @Test
    public void categoryTypeChoosesTheDrawerList() {
        // Set before start() because the drawer list is chosen while the activity starts; the
        // second start() builds a fresh activity that reads "3".
        AppConfig.categoryType = "2";
        RecyclerView list = start().findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
        // Position 6 is the last of the seven items.
        assertEquals("Privacy Policy", title(list, 6).getText().toString());
        AppConfig.categoryType = "3";
        list = start().findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Favorites", title(list, 2).getText().toString());
    }

    @Test
    public void selectingAnItemChecksItClosesTheMenuAndShowsItsScreen() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.list);
        int accent = activity.getColor(R.color.colorAccent);
        // The accent colour marks the checked item, which is position 0 after start.
        assertEquals(accent, title(list, 0).getCurrentTextColor());
        Fragment coins = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // Opening the menu first lets the test see the click close it.
        activity.getMenuRootLayout().openMenu(false);
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(accent, title(list, 3).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.textColorPrimary), title(list, 0).getCurrentTextColor());
        assertTrue(activity.getMenuRootLayout().isMenuClosed());
        // Item 3 leaves the container's fragment in place instead of replacing it.
        assertSame(coins, activity.getSupportFragmentManager().findFragmentById(R.id.container));

        // Clicking item 0 again yields a new fragment instance, not the one shown at start.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(coins, activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void flexibleUpdateDownloadsThenRestartCompletesIt() {
        MainActivity activity = start();
        // The fake replaces the activity's manager, and the install-state listener is registered
        // on it by hand so the fake's download events reach the activity.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        updates.registerListener(activity.getInstallStateListener());
        // The argument is the available version code the fake reports.
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // The fake shows its confirmation dialog only once an update flow has been started, so
        // this proves AppUpdateSuccessListener started one.
        assertTrue(updates.isConfirmationDialogVisible());

        // These three steps stand for the user accepting and the download running to completion,
        // which the install-state listener sees as downloaded.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(R.id.activity_main);
        assertTrue(findText(root, "An update has just been downloaded.") != null);
        // The fake makes its install splash screen visible when completeUpdate is called, so the
        // next assertion shows RESTART reached it.
        findText(root, "RESTART").performClick();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void reviewFailureAtStartReachesAppConfigAndSuccessLaunchesTheFlow() {
        MainActivity activity = start();
        // Robolectric has no Play Store, so the review request made at start fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only the first log under the tag is read, so no earlier log may use the tag "AppConfig".
        assertEquals("Review request failed", ShadowLog.getLogsForTag("AppConfig").get(0).msg);

        // A one-element array because the anonymous class can capture only an effectively final
        // local.
        boolean[] launched = {false};
        // Records each launchReviewFlow call and still lets the fake complete it.
        activity.reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity from, ReviewInfo info) {
                launched[0] = true;
                return super.launchReviewFlow(from, info);
            }
        };
        // The fake's request succeeds, so launched becomes true only if ReviewFlowSuccessListener
        // calls launchReviewFlow.
        activity.reviewManager.requestReviewFlow().addOnSuccessListener(new ReviewFlowSuccessListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launched[0]);
    }

    @Test
    public void redirectFlagOpensTheUrlAndFinishes() {
        AppConfig.redirectFlag = "1";
        AppConfig.redirectUrl = "https://example.com/app";
        MainActivity activity = start();
        // Returns the first recorded started intent, so the view intent must be the first activity
        // this start launched.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/app"), intent.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionMakesTheSaveDirectoryOrStartsAlienOnDenial() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 114 is the request code the activity uses for its storage permission request at
        // start-up.
        assertEquals(114, request.requestCode);

        // Set before the denial so that the denial path initializes the Alien loader.
        AppConfig.alienFlag = "2";
        activity.onRequestPermissionsResult(114, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AlienLoader.isInitialized());

        activity.onRequestPermissionsResult(114, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(MainActivity.saveDirectory.isDirectory());
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to S for this one call; the finally restores it even if the call throws,
        // so later tests keep the real version.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S);
        try {
            activity.onRequestPermissionsResult(114, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With SDK_INT at S, the granted path points saveDirectory at the public Pictures
        // directory.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MainActivity.saveDirectory);

        // A path that does not exist, plus a permission already granted, so the next start must
        // create the directory without any request result.
        MainActivity.saveDirectory = new File("/nonexistent");
        shadowOf(activity.getApplication()).grantPermissions(permission);
        start();
        assertTrue(MainActivity.saveDirectory.isDirectory());
    }

    @Test
    public void updateResultTakesThePersistableUriPermissionAndBackDoesNothing() {
        MainActivity activity = start();
        Uri uri = Uri.parse("content://wallpapers/folder");
        Intent data = new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 17326 with RESULT_OK and a read grant makes the activity take a persistable permission
        // on the Uri, which the content resolver then lists.
        activity.onActivityResult(17326, Activity.RESULT_OK, data);
        assertEquals(uri, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        activity.onBackPressed();
        // Back is consumed: the activity does not finish.
        assertFalse(activity.isFinishing());
    }
}

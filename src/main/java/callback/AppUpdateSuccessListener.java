/*
 * Handles the result of an in-app update check. If an update is already downloaded, it shows the
 * restart snackbar; otherwise it starts a flexible update flow when one is available and allowed.
 * The activity's appUpdateManager must be set before this runs.
 */
package callback;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanvalin.walljson.MainActivity;

/** Starts a flexible update when one is available; shows the restart snackbar when it is already downloaded. */
public class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    private final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The downloaded state is checked first, so an update fetched earlier leads to the restart
        // prompt rather than a second download.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.showUpdateSnackbar(activity);
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The last argument is the request code that the flow's result comes back with in
                // the activity.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 17326);
            } catch (IntentSender.SendIntentException e) {
                // A failed start is only logged, and no update happens this time.
                Log.e("AppUpdate", "Update flow failed", e);
            }
        }
    }
}

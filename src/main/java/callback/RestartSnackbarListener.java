/*
 * Installs a downloaded flexible update when the snackbar's action is tapped.
 */
package callback;

import android.view.View;

import com.lanvalin.walljson.MainActivity;

/** The snackbar's RESTART: installs the downloaded update. */
public class RestartSnackbarListener implements View.OnClickListener {
    private final MainActivity activity;

    public RestartSnackbarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // AppUpdateSuccessListener shows this snackbar once the install status is DOWNLOADED,
        // which is when completeUpdate has something to install.
        activity.appUpdateManager.completeUpdate();
    }
}

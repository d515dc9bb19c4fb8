/*
 * Runs after a successful consent-info update. It reads the shared
 * ConsentManager.consentInformation, which must be set before this callback fires. When a form is
 * both available and required, it loads the form and shows it at once; in every other case it does
 * nothing.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** When consent is required and a form is available, loads the consent form and shows it. */
public class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public ConsentInfoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation info = ConsentManager.consentInformation;
        if (info.isConsentFormAvailable()
                && info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // The dismissal listener receives a FormError that is null when there is no error, but
            // it only logs the dismissal either way. Load errors go to the second lambda.
            UserMessagingPlatform.loadConsentForm(activity,
                    form -> form.show(activity, error -> Log.d("Consent", "Form dismissed")),
                    error -> Log.e("Consent", error.getMessage()));
        }
    }
}

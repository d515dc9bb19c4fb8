// Stand-in for Google's User Messaging Platform (not served here): consent state kept in memory, no form UI.
package com.google.android.ump;

import android.app.Activity;

/** Showing the form records the user's answer (consent obtained) and dismisses it at once. */
public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        UserMessagingPlatform.STATE.status = ConsentInformation.ConsentStatus.OBTAINED;
        onDismissed.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

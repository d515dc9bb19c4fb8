// Stand-in for Google's User Messaging Platform (not served here): consent state kept in memory, no form UI.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The entry that MainActivity calls as zzd.a(context).b(): one consent state per process. An
 * update marks consent required, with a form available, until a form has been answered.
 */
public final class zzd {
    private static final zzd INSTANCE = new zzd();
    private final State state = new State();

    public static zzd a(Context context) {
        return INSTANCE;
    }

    public State b() {
        return state;
    }

    public static final class State implements ConsentInformation {
        public int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return status != ConsentStatus.UNKNOWN;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (status != ConsentStatus.OBTAINED) {
                status = ConsentStatus.REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}

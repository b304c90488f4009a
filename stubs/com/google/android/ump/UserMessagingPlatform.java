// Stand-in for the User Messaging Platform (UMP) SDK: consent information and forms; no form is ever needed here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Each consent update leaves the status at NOT_REQUIRED, so canRequestAds is true and no consent
 * form is ever shown, unlike the SDK, which asks a server and may require consent.
 */
public final class UserMessagingPlatform {
    private static StandInConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new StandInConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "No privacy options form is available."));
    }

    static final class StandInConsentInformation implements ConsentInformation {
        // As the SDK reports outside the EEA (no consent server here): consent is not required.
        private int status = ConsentStatus.NOT_REQUIRED;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    }
}

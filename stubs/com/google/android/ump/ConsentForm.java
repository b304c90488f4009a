// Stand-in for the User Messaging Platform (UMP) SDK: the consent form's listener types.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

/*
 * Consent form dismissal listener that ignores the FormError, so closing the privacy options form,
 * or any error in it, has no effect.
 */
package app.setting;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ixvelio.app.remove.screen.setting.SettingActivity;

public final class SettingNoOpCallback implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int i = SettingActivity.requestCode;
    }
}

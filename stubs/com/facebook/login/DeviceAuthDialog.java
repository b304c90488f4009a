// Stand-in for the Facebook SDK (facebook-login): the device-code login dialog; cancelling it just closes it.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    /** Cancels the device login (the SDK's obfuscated onCancel()). */
    public void g() {
        if (isAdded()) dismissAllowingStateLoss();
    }
}

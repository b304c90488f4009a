// Stand-in for the Firebase SDK (firebase-auth): the settings of an e-mail action link, built from its
// builder (com.android.billingclient.api.h_2, the merged ActionCodeSettings.Builder).
package com.google.firebase.auth;

import com.android.billingclient.api.h_2;

public class ActionCodeSettings {
    private final String url;
    private final boolean handleCodeInApp;

    public ActionCodeSettings(h_2 builder) {
        this.url = builder.a;
        this.handleCodeInApp = builder.d;
    }

    public String getUrl() {
        return url;
    }

    public boolean canHandleCodeInApp() {
        return handleCodeInApp;
    }
}

// Stand-in for the Firebase SDK (firebase-auth, internal zzadt): a reCAPTCHA config answer; zzb() is its site key.
package com.google.android.gms.internal.firebase_auth_api;

public class zzadt {
    private final String siteKey;

    public zzadt(String siteKey) {
        this.siteKey = siteKey;
    }

    public String zzb() {
        return siteKey;
    }
}

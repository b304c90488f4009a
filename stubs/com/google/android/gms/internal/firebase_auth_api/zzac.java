// Stand-in for the Firebase SDK (firebase-auth, internal zzac): the SDK's copy of Guava's Strings.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzac {
    private zzac() {
    }

    /** Strings.isNullOrEmpty. */
    public static boolean zzd(String value) {
        return com.google.common.base.Strings.isNullOrEmpty(value);
    }
}

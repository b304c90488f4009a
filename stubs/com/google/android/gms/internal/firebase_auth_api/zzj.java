// Stand-in for the Firebase SDK (firebase-auth, internal zzj): the SDK's copy of Guava's CharMatcher.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.common.base.CharMatcher;

public final class zzj {
    final CharMatcher matcher;

    private zzj(CharMatcher matcher) {
        this.matcher = matcher;
    }

    /** CharMatcher.is(c). */
    public static zzj zzb(char c) {
        return new zzj(CharMatcher.is(c));
    }
}

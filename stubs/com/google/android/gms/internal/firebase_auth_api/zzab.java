// Stand-in for the Firebase SDK (firebase-auth, internal zzab): the SDK's copy of Guava's Splitter.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.common.base.Splitter;

import java.util.List;

public final class zzab {
    private final Splitter splitter;

    private zzab(Splitter splitter) {
        this.splitter = splitter;
    }

    /** Splitter.on(matcher). */
    public static zzab zzb(zzj matcher) {
        return new zzab(Splitter.on(matcher.matcher));
    }

    /** splitToList(text). */
    public List<String> zzd(CharSequence text) {
        return splitter.splitToList(text);
    }
}

// Stand-in for Play Billing (billing, internal zzx): the library's null check.
package com.google.android.gms.internal.play_billing;

public final class zzx {
    private zzx() {
    }

    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}

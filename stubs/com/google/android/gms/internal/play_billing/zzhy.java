// Stand-in for Play Billing (billing, internal zzhy): logging payload for a billing API failure (result, api, feature); zzv() starts a builder, zzc() builds.
package com.google.android.gms.internal.play_billing;

public final class zzhy extends BillingTelemetry {
    public static zzhy zzv() {
        return new zzhy();
    }

    public BillingTelemetry zzc() {
        return this;
    }

    public zzhy zzi(Object value) {
        fields.put("i", value);
        return this;
    }

    public zzhy zzj(Object value) {
        fields.put("j", value);
        return this;
    }

    public zzhy zzk(Object value) {
        fields.put("k", value);
        return this;
    }

    public zzhy zzl(Object value) {
        fields.put("l", value);
        return this;
    }
}

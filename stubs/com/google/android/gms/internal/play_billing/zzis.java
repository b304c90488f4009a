// Stand-in for Play Billing (billing, internal zzis): logging payload for a billing feature in use; zzv() starts a builder, zzc() builds.
package com.google.android.gms.internal.play_billing;

public final class zzis extends BillingTelemetry {
    public static zzis zzv() {
        return new zzis();
    }

    public BillingTelemetry zzc() {
        return this;
    }

    public zzis zzi(Object value) {
        fields.put("i", value);
        return this;
    }

    public zzis zzj(Object value) {
        fields.put("j", value);
        return this;
    }

    public zzis zzk(Object value) {
        fields.put("k", value);
        return this;
    }

    public zzis zzl(Object value) {
        fields.put("l", value);
        return this;
    }
}

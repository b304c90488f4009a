// Stand-in for Play Billing (billing, internal zzii): logging payload for a billing result (code, message, reason); zzv() starts a builder, zzc() builds.
package com.google.android.gms.internal.play_billing;

public final class zzii extends BillingTelemetry {
    public static zzii zzv() {
        return new zzii();
    }

    public BillingTelemetry zzc() {
        return this;
    }

    public zzii zzi(Object value) {
        fields.put("i", value);
        return this;
    }

    public zzii zzj(Object value) {
        fields.put("j", value);
        return this;
    }

    public zzii zzk(Object value) {
        fields.put("k", value);
        return this;
    }

    public zzii zzl(Object value) {
        fields.put("l", value);
        return this;
    }
}

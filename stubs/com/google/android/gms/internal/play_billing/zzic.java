// Stand-in for Play Billing (billing, internal zzic): logging payload for a billing API success (api, feature); zzv() starts a builder, zzc() builds.
package com.google.android.gms.internal.play_billing;

public final class zzic extends BillingTelemetry {
    public static zzic zzv() {
        return new zzic();
    }

    public BillingTelemetry zzc() {
        return this;
    }

    public zzic zzi(Object value) {
        fields.put("i", value);
        return this;
    }

    public zzic zzj(Object value) {
        fields.put("j", value);
        return this;
    }

    public zzic zzk(Object value) {
        fields.put("k", value);
        return this;
    }

    public zzic zzl(Object value) {
        fields.put("l", value);
        return this;
    }
}

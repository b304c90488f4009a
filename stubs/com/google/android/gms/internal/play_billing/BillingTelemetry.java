// Stand-in for Play Billing (billing, internal): base of the library's logging payloads (zzhy, zzic, zzii, zzis),
// which record a few numbers and text; the stand-in logger sends them nowhere.
package com.google.android.gms.internal.play_billing;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BillingTelemetry {
    final Map<String, Object> fields = new LinkedHashMap<>();

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}

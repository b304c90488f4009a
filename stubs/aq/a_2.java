// Stand-in: aq.a_2 stands for Play Billing's logging-payload helpers (no registry serves Play Billing): q builds the payload of a failed call, r of a successful one.
package aq;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzii;

public final class a_2 {
    private a_2() {
    }

    /** The payload of a call (api) that failed with result, for the given reason; null if it can't be built. */
    public static zzhy q(int reason, int api, BillingResult result) {
        try {
            zzii details = zzii.zzv();
            details.zzk(result.a);
            details.zzj(result.b);
            details.zzl(reason);
            zzhy payload = zzhy.zzv();
            payload.zzi(details.zzc());
            payload.zzk(api);
            return (zzhy) payload.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /** The payload of a call (api) that succeeded; null if it can't be built. */
    public static zzic r(int api) {
        try {
            zzic payload = zzic.zzv();
            payload.zzj(api);
            return (zzic) payload.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}

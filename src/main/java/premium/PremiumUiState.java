/*
 * Subscription status value: whether the user is pro, a type string, a lifetime flag and the next
 * billing date, with value equality and a labelled toString.
 */
package premium;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.ObjectHashMixer;

import md.BooleanHashMixer;

public final class PremiumUiState {
    public final boolean isLifetime;
    public final boolean isPro;
    public final Date nextBillingDate;
    public final String type;

    /**
     * Bits in defaultsMask select defaults: 2 sets type to "", 4 sets isLifetime to false, and 8
     * sets nextBillingDate to the current time. There is no date argument, so without bit 8 the
     * date is null and the check below throws; callers must always pass bit 8.
     */
    public PremiumUiState(boolean isPro, String str, boolean isLifetime, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            str = "";
        }
        if ((defaultsMask & 4) != 0) {
            isLifetime = false;
        }
        Date nextBillingDate = (defaultsMask & 8) != 0 ? Calendar.getInstance().getTime() : null;
        Intrinsics.checkNotNullParameter(nextBillingDate, "nextBillingDate");
        this.isPro = isPro;
        this.type = str;
        this.isLifetime = isLifetime;
        this.nextBillingDate = nextBillingDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumUiState)) {
            return false;
        }
        PremiumUiState premiumUiState = (PremiumUiState) obj;
        return this.isPro == premiumUiState.isPro && Intrinsics.areEqual(this.type, premiumUiState.type) && this.isLifetime == premiumUiState.isLifetime && Intrinsics.areEqual(this.nextBillingDate, premiumUiState.nextBillingDate);
    }

    @Override
    public final int hashCode() {
        // nextBillingDate needs no null test because the constructor rejects null.
        return this.nextBillingDate.hashCode() + BooleanHashMixer.mix(this.isLifetime, ObjectHashMixer.mix(this.type, Boolean.hashCode(this.isPro) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Subscription(isPro=" + this.isPro + ", type=" + this.type + ", isLifetime=" + this.isLifetime + ", nextBillingDate=" + this.nextBillingDate + ")";
    }
}

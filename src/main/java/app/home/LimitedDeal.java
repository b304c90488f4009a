/*
 * Popup entry that describes a limited-time deal: the countdown start and length in milliseconds,
 * the discount both as text and as a number, and a config that may be null. equals and hashCode
 * cover all five fields and toString prints them, so two deals built from the same values are
 * equal and hash alike.
 */
package app.home;

import ixvelio.app.remove.data.LimitedDealConfig;

import hashing.BooleanHashMixer;
import strings.ObjectHashMixer;

public final class LimitedDeal extends PopupType {

    public final long startTimeMillis;
    public final long durationMillis;
    public final String discountText;
    public final float discount;
    public final LimitedDealConfig config;


    public LimitedDeal(
            long startTimeMillis,
            long durationMillis,
            String discountText,
            float discount,
            LimitedDealConfig config) {
        super();
        // Only discountText is checked for null; config may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discountText, "discountText");
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.discountText = discountText;
        this.discount = discount;
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LimitedDeal))
            return false;
        LimitedDeal other = (LimitedDeal) obj;

        long startTimeMillis = this.startTimeMillis;
        if (startTimeMillis != other.startTimeMillis)
            return false;
        if (this.durationMillis != other.durationMillis)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discountText, other.discountText))
            return false;
        // Float.compare is used rather than ==, so a NaN discount equals NaN, and 0.0f and -0.0f
        // count as different.
        if (Float.compare(this.discount, other.discount) != 0)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.config, other.config))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the start time's hash times 31, then folds in the duration, the text and the
        // discount with factor 31, in the same order that equals compares them.
        int hash = Long.hashCode(this.startTimeMillis) * 31;
        int mixed = BooleanHashMixer.mixLong(durationMillis, hash, 31);
        int d = ObjectHashMixer.mixString(discountText, mixed, 31);
        int k = BooleanHashMixer.mixFloat(discount, d, 31);
        LimitedDealConfig limitedDealConfig = this.config;
        // A null config adds 0, and the config hash is added last with no further multiply.
        int hashCode2 = k + (limitedDealConfig == null ? 0 : limitedDealConfig.hashCode());
        return hashCode2;
    }

    public final String toString() {
        // 220 is only the starting capacity; the builder grows if the output is longer.
        StringBuilder AAA = new StringBuilder(220);
        AAA.append("LimitedDeal(startTimeMillis=");
        AAA.append(this.startTimeMillis);
        AAA.append(", durationMillis=");
        AAA.append(this.durationMillis);
        AAA.append(", discountText=");
        AAA.append(this.discountText);
        AAA.append(", discount=");
        AAA.append(this.discount);
        AAA.append(", config=");
        AAA.append(this.config);
        AAA.append((")"));
        return AAA.toString();
    }
}

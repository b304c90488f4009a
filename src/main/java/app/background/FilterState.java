/*
 * Value for an applied filter: the LUT item (null allowed), its strength, and the Uri of the image
 * it applies to. equals and hashCode use all three fields. EditorEventHandler compares the current
 * state's filterItem against a new pick to detect a repeated selection.
 */
package app.background;

import android.net.Uri;

import mixing.BooleanHashMixer;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.network.model.LUTItem;

public final class FilterState {

    public final LUTItem filterItem;
    public final float filterValue;
    public final Uri originImage;

    public FilterState(LUTItem filterItem, float filterValue, Uri originImage) {
        // originImage must be non-null, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(originImage, "originImage");
        this.filterItem = filterItem;
        this.filterValue = filterValue;
        this.originImage = originImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilterState)) return false;

        FilterState other = (FilterState) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.filterItem, other.filterItem)
                && Float.compare(this.filterValue, other.filterValue) == 0
                && Intrinsics.areEqual(this.originImage, other.originImage);
    }

    @Override
    public final int hashCode() {
        // A null filter item contributes 0 before the float is mixed in. The originImage hash is
        // added last, without a multiply.
        int result = (filterItem != null ? filterItem.hashCode() : 0) * 31;
        result = BooleanHashMixer.mixFloat(filterValue, result, 31);
        return originImage.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FilterState(filterItem=" + filterItem +
                ", filterValue=" + filterValue +
                ", originImage=" + originImage + ")";
    }
}

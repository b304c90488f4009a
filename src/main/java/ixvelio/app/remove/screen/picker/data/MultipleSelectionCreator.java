/*
 * Rebuilds a SelectionType.Multiple from a Parcel by reading two ints and passing them to the
 * constructor in read order, which must match the order they were written.
 */
package ixvelio.app.remove.screen.picker.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleSelectionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SelectionType.Multiple(parcel.readInt(), parcel.readInt());
    }

    public final Object[] newArray(int i) {
        return new SelectionType.Multiple[i];
    }
}

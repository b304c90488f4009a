/*
 * Restores SelectionType.Single from a Parcel by reading and ignoring one int, then returning the
 * shared INSTANCE, so every restored value is the same object.
 */
package ixvelio.app.remove.screen.picker.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return SelectionType.Single.INSTANCE;
    }

    public final Object[] newArray(int i) {
        return new SelectionType.Single[i];
    }
}

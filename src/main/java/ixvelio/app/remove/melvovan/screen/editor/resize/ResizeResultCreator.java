/*
 * Rebuilds ResizeActivity.ResizeResult from a Parcel by reading two AspectRatio values and then a
 * string, in that order, which the writer must follow. newArray returns typed arrays of the
 * requested size.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;

public final class ResizeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ResizeActivity.ResizeResult(
                AspectRatio.CREATOR.createFromParcel(parcel),
                AspectRatio.CREATOR.createFromParcel(parcel),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResizeActivity.ResizeResult[i];
    }
}

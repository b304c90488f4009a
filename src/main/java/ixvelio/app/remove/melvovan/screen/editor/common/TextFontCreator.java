/*
 * Rebuilds a TextItem.TextFont from a Parcel by reading two ints and then a string, an order the
 * writer must match; newArray gives a null-filled array of the requested size.
 */
package ixvelio.app.remove.melvovan.screen.editor.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextFontCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TextItem.TextFont(parcel.readInt(), parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextItem.TextFont[size];
    }
}

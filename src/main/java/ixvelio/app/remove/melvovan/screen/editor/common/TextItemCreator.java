/*
 * Rebuilds a TextItem from a Parcel in a fixed order: source and content strings, a size float,
 * text colour and gravity ints, a nested TextFont, two spacing floats, a background colour int and
 * an int flag for allCaps. The writer must use the same order.
 */
package ixvelio.app.remove.melvovan.screen.editor.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String source = parcel.readString();
        String content = parcel.readString();
        float fontSize = parcel.readFloat();
        int textColor = parcel.readInt();
        int gravity = parcel.readInt();
        // Java evaluates arguments left to right, so the nested TextFont is read after gravity and
        // before the spacing floats; any nonzero final int gives allCaps true.
        return new TextItem(source, content, fontSize, textColor, gravity, (TextItem.TextFont) TextItem.TextFont.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextItem[size];
    }
}

/*
 * Rebuilds a ResizeActivity.ResizeData from a Parcel for Android's Parcelable mechanism. It reads
 * an AspectRatio, then an EditorMenuBackgroundItem, then a Uri, and this order must match the
 * order the writer used.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;

public final class ResizeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ResizeActivity.ResizeData(
                AspectRatio.CREATOR.createFromParcel(parcel),
                EditorMenuBackgroundItem.CREATOR.createFromParcel(parcel),
                (Uri) parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()));
    }

    /**
     * Returns an empty typed array of the requested length, as Parcelable.Creator requires.
     */
    @Override
    public final Object[] newArray(int i) {
        return new ResizeActivity.ResizeData[i];
    }
}

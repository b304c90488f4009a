/*
 * A Parcelable.Creator that serves two types, chosen by the kind passed to the constructor. Kind 0
 * produces TemplateItem, and any other value produces RemovedImageData. createFromParcel and
 * newArray both switch on the same field, so a single instance consistently yields objects and
 * arrays of one type.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

public final class HomeItemCreator implements Parcelable.Creator {

    // 0 creates TemplateItem, anything else RemovedImageData.
    public final int kind;

    public HomeItemCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads two strings and then a Template, in the order the TemplateItem constructor
                // takes them.
                return new TemplateItem(parcel.readString(), parcel.readString(), Template.CREATOR.createFromParcel(parcel));
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads five Uris, one string and two Rects in sequence, loading each Parcelable
                // with RemovedImageData's class loader. Reordering any read shifts every value
                // after it into the wrong field.
                return new RemovedImageData((Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), parcel.readString(), (Rect) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Rect) parcel.readParcelable(RemovedImageData.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new TemplateItem[i];
            default:
                return new RemovedImageData[i];
        }
    }
}

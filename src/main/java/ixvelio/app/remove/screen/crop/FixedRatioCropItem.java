/*
 * A crop entry for a fixed aspect ratio, built from an id, an icon and a width:height pair. It
 * passes -1 as the label resource and overrides getLabel to print the ratio numbers instead, so no
 * string resource is read. The id and icon are kept in its own fields and returned by the
 * overridden getters. Equality and hashing cover the id, the icon and both ratio numbers.
 */
package ixvelio.app.remove.screen.crop;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FixedRatioCropItem extends CropItem {
    public final int aspectRatioX;
    public final int aspectRatioY;
    public final int ratioIconRes;
    public final String ratioId;

    public FixedRatioCropItem(String id, int iconRes, int aspectRatioX, int aspectRatioY) {
        // -1 never reaches Context.getString, because getLabel below is overridden.
        super(-1, id, iconRes);
        this.ratioId = id;
        this.ratioIconRes = iconRes;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    @Override
    public final int getIconRes() {
        return this.ratioIconRes;
    }

    @Override
    public final String getId() {
        return this.ratioId;
    }

    @Override
    public final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The label is built from the two numbers rather than from the id. For example, 16 and 9
        // give "16:9", which matches the ids used in CropViewModel.
        return this.aspectRatioX + ":" + this.aspectRatioY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedRatioCropItem)) {
            return false;
        }
        FixedRatioCropItem fixedRatioCropItem = (FixedRatioCropItem) other;
        if (!Intrinsics.areEqual(this.ratioId, fixedRatioCropItem.ratioId)) {
            return false;
        }
        if (this.ratioIconRes != fixedRatioCropItem.ratioIconRes) {
            return false;
        }
        if (this.aspectRatioX != fixedRatioCropItem.aspectRatioX) {
            return false;
        }
        return this.aspectRatioY == fixedRatioCropItem.aspectRatioY;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals checks, in the order id, icon, X, then Y.
        return Integer.hashCode(this.aspectRatioY) + v.k_2.c(this.aspectRatioX, v.k_2.c(this.ratioIconRes, this.ratioId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "FixedRatio(id=" + this.ratioId + ", iconRes=" + this.ratioIconRes + ", aspectRatioX=" + this.aspectRatioX + ", aspectRatioY=" + this.aspectRatioY + ")";
    }
}

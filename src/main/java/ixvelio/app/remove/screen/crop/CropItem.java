/*
 * The base for crop-menu entries. Each entry holds a string-resource label, a string id and a
 * drawable icon, and resolves its label text through a Context.
 */
package ixvelio.app.remove.screen.crop;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class CropItem {
    public final int iconRes;
    public final String id;
    public final int labelRes;

    public CropItem(int labelRes, String id, int iconRes) {
        this.id = id;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Subclasses may override this. FixedRatioCropItem passes -1 as labelRes and overrides
     * getLabel, so this lookup never runs for it.
     */
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}

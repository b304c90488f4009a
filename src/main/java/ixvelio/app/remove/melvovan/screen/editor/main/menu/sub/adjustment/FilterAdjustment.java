/*
 * Base for objects that apply a 0 to 100 progress to one filter. Subclasses implement
 * applyProgress and call scaleProgress with their own bounds.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import kotlin.jvm.internal.Intrinsics;

import h8.l_2;

import nl.d_2;

public abstract class FilterAdjustment {
    public final d_2 filter;

    public FilterAdjustment(d_2 filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public static float scaleProgress(int progress, float min, float max) {
        return l_2.c(max - min, progress, 100.0f, min);
    }

    public abstract void applyProgress(int progress);
}

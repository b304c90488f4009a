/*
 * Layout manager built on r0_2 whose overrides i() and j() both return -1 in place of the base
 * class values.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;

import androidx.recyclerview.widget.r0_2;

public final class WrapContentLayoutManager extends r0_2 {
    public WrapContentLayoutManager(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.r0_2
    public final int i() {
        return -1;
    }

    @Override // androidx.recyclerview.widget.r0_2
    public final int j() {
        return -1;
    }
}

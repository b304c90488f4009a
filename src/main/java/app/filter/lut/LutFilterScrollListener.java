/*
 * Calls LutFilterMenuView.onRecyclerScrolled with the one menu view given at construction on every
 * scroll change, ignoring all four scroll offsets.
 */
package app.filter.lut;

import android.view.View;

import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;

public final class LutFilterScrollListener implements View.OnScrollChangeListener {
    public final LutFilterMenuView menuView;

    public LutFilterScrollListener(LutFilterMenuView lutFilterMenuView) {
        menuView = lutFilterMenuView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        LutFilterMenuView.onRecyclerScrolled(menuView);
    }
}

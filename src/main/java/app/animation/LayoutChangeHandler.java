/*
 * Reacts to a view's layout changes in one of two modes fixed by a type and target given at
 * construction. Mode 0 re-places a track-selection fragment's settings popup when the view's size
 * changes, using offsets computed from the fragment width and the popup size. Any other type
 * treats the target as a Unit and decides whether it should be compact by comparing the parent's
 * content box with the sizes of its primary, left, right and bottom views. Follow-up PostedAction
 * work is queued with view.post when that flag flips, or when the width changes in the wide
 * layout.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    /**
     * 0 selects popup placement; every other value treats target as a Unit.
     */
    public final int type;
    public final Object target;

    public LayoutChangeHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.type;
        Object obj = this.target;
        switch (mode) {
            case 0:
                TrackSelectionFragment trackSelectionFragment = (TrackSelectionFragment) obj;
                // Only a change in width or height counts; a move that keeps the same size is
                // ignored.
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    PopupWindow popupWindow = trackSelectionFragment.settingsWindow;
                    if (popupWindow.isShowing()) {
                        trackSelectionFragment.updateSettingsWindowSize();
                        // Offsets are relative to view, and -1 for width and height leaves the
                        // popup size unchanged. Example: fragment width 1080, popup 400x300,
                        // margin 16 gives x = 1080 - 400 - 16 = 664 and y = -300 - 16 = -316.
                        popupWindow.update(view, (trackSelectionFragment.getWidth() - popupWindow.getWidth()) - trackSelectionFragment.settingsWindowMargin, (-popupWindow.getHeight()) - trackSelectionFragment.settingsWindowMargin, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                Unit unit = (Unit) obj;
                // Width and height are the parent's content box, with padding removed.
                int width = (unit.parentView.getWidth() - unit.parentView.getPaddingLeft()) - unit.parentView.getPaddingRight();
                int height = (unit.parentView.getHeight() - unit.parentView.getPaddingBottom()) - unit.parentView.getPaddingTop();
                int primaryWidth = Unit.widthWithMargins(unit.primaryView);
                // The primary view's outer width minus its own padding, or 0 padding when there is
                // no primary view.
                int availableWidth = primaryWidth - (unit.primaryView == null ? 0 : unit.primaryView.getPaddingRight() + unit.primaryView.getPaddingLeft());
                int primaryOuterHeight;
                if (unit.primaryView == null) {
                    primaryOuterHeight = 0;
                } else {
                    primaryOuterHeight = unit.primaryView.getHeight();
                    ViewGroup.LayoutParams layoutParams = unit.primaryView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        primaryOuterHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int primaryHeight = primaryOuterHeight - (unit.primaryView == null ? 0 : unit.primaryView.getPaddingBottom() + unit.primaryView.getPaddingTop());
                View leftView = unit.leftView;
                // maxWidth is the wider of the primary content width and the right and left views
                // placed side by side.
                int maxWidth = Math.max(availableWidth, Unit.widthWithMargins(unit.rightView) + Unit.widthWithMargins(leftView));
                View view2 = unit.bottomView;
                int bottomHeight;
                if (view2 == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = view2.getHeight();
                    ViewGroup.LayoutParams bottomParams = view2.getLayoutParams();
                    if (bottomParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomParams;
                        bottomHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // Compact unless the free space is larger than the measured content
                boolean compact = true;
                // Example: content box 1000x600, maxWidth 800, bottom 100, primary 300 gives 1000
                // > 800 and 600 > 500, so not compact; with height 500 it stays compact because
                // both tests are strict.
                if (width > maxWidth) {
                    if (height > (bottomHeight * 2) + primaryHeight) {
                        compact = false;
                    }
                }
                // PostedAction 5 is posted only when the flag really changes, and after the new
                // value is stored, so repeated layouts with the same result post nothing.
                if (unit.compact != compact) {
                    unit.compact = compact;
                    view.post(new PostedAction(unit, 5));
                }
                // In the wide layout a width change alone also posts PostedAction 6; the test
                // reads the value just stored above.
                if (!unit.compact && (right - left) != (oldRight - oldLeft)) {
                    view.post(new PostedAction(unit, 6));
                    return;
                }
                return;
        }
    }
}

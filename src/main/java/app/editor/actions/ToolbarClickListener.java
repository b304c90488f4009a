/*
 * A click handler whose fixed index picks the activity action: index 3 resets the menus to main,
 * and every other index, including negative values and values above 3, calls onDoneClicked.
 */
package app.editor.actions;

import android.view.View;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final LayerEditorActivity activity;

    /**
     * The index is fixed at construction, so a given listener runs the same action on every click.
     */
    public ToolbarClickListener(LayerEditorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onDoneClicked();
                return;
            case 1:
                activity.onDoneClicked();
                return;
            case 2:
                activity.onDoneClicked();
                return;
            case 3:
                activity.resetMenusToMain();
                return;
            default:
                activity.onDoneClicked();
                return;
        }
    }
}

/*
 * One click listener class that serves two actions on a TextColorEpoxyController, chosen by an int
 * fixed at construction.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.view.View;

public final class TextColorClickListener implements View.OnClickListener {
    public final int action;
    public final TextColorEpoxyController controller;

    public TextColorClickListener(TextColorEpoxyController textColorEpoxyController, int action) {
        this.action = action;
        this.controller = textColorEpoxyController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TextColorEpoxyController controller = this.controller;
        // 0 routes to onColorPickerClick; any other value, not just 1, routes to onNoneColorClick.
        // Both are static and receive the controller and the clicked view.
        switch (action) {
            case 0:
                TextColorEpoxyController.onColorPickerClick(controller,view);
                return;
            default:
                TextColorEpoxyController.onNoneColorClick(controller,view);
                return;
        }
    }
}

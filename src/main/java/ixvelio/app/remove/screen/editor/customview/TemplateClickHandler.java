/*
 * Click listener for template rows that forwards the stored controller, item and position, plus
 * the clicked view, to one of two static handlers on TemplateEpoxyController. Which handler runs
 * is fixed when the listener is built.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.view.View;

import ixvelio.app.remove.melvovan.screen.home.list.TemplateItem;

public final class TemplateClickHandler implements View.OnClickListener {
    public final int mode;
    public final TemplateEpoxyController controller;
    public final TemplateItem item;
    /**
     * Captured at construction, so the handler gets the position the row had when the listener was
     * made, not its position at click time.
     */
    public final int position;

    public TemplateClickHandler(TemplateEpoxyController controller, TemplateItem item, int position, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TemplateEpoxyController controller = this.controller;
        int position = this.position;
        TemplateItem item = this.item;
        // Mode 0 routes to onTemplateItemSelect; any other value, not just 1, routes to
        // onTemplateItemClick.
        switch (mode) {
            case 0:
                TemplateEpoxyController.onTemplateItemSelect(controller, item, position, view);
                return;
            default:
                TemplateEpoxyController.onTemplateItemClick(controller, item, position, view);
                return;
        }
    }
}

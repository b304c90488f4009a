/*
 * A View.OnClickListener that forwards a click, together with its TemplateItem and position, to
 * one of two static TemplateController handlers.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener {
    // Chooses which controller click handler is called.
    public final int kind;
    public final TemplateController controller;

    public final int position;

    public final TemplateItem item;

    /**
     * The constructor takes position before kind, the reverse of the field declaration order.
     */
    public TemplateClickListener(TemplateController templateController, TemplateItem templateItem, int i, int i2) {
        this.kind = i2;
        this.controller = templateController;
        this.item = templateItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onWhiteItemClicked and any other value goes to onItemClicked. Both
        // handlers receive the controller, the item, the position and the clicked view.
        switch (this.kind) {
            case 0:
                TemplateController.onWhiteItemClicked(this.controller, this.item, this.position, view);
                break;
            default:
                TemplateController.onItemClicked(this.controller, this.item, this.position, view);
                break;
        }
    }
}

/*
 * Click listener tied to one template category. It calls a static handler on
 * BaseHomeEpoxyController with the controller, the category and the clicked view. Action 0 calls
 * onSeeAllClick, and any other value calls onCategoryTitleClick.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory;

public final class MelvoVanHomeTemplateClickListener implements View.OnClickListener {
    public final MelvoVanHomeTemplateCategory category;
    public final BaseHomeEpoxyController controller;
    public final int action;
    public MelvoVanHomeTemplateClickListener(BaseHomeEpoxyController controller, MelvoVanHomeTemplateCategory category,int action) {
        this.action = action;
        this.controller = controller;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseHomeEpoxyController.onSeeAllClick(controller,category,view);
                break;
            default:
                BaseHomeEpoxyController.onCategoryTitleClick(controller,category,view);
                break;
        }
    }
}

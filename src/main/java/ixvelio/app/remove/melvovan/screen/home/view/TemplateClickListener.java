/*
 * Click listener holding a Template and an action code. onClick passes the controller, the
 * template and the clicked view to one of six static handlers on BaseHomeEpoxyController. Code 0
 * calls onWhiteTemplateClick, 1 calls onNormalTemplate1_1Click, 2 calls
 * onNormalTemplate552_686Click, 3 calls onTemplateClick and 4 calls
 * onNormalTemplate1080_1440Click. Any other value falls through to onNormalTemplate1080_1920Click,
 * so no code is left without a handler.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;

import ixvelio.app.remove.melvovan.data.template.Template;

public final class TemplateClickListener implements View.OnClickListener {
    public final Template template;
    public final BaseHomeEpoxyController controller;
    public final int action;
    public TemplateClickListener(BaseHomeEpoxyController controller, Template template,int action) {
        this.action = action;
        this.controller = controller;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseHomeEpoxyController.onWhiteTemplateClick(controller,template,view);
                break;
            case 1:
                BaseHomeEpoxyController.onNormalTemplate1_1Click(controller,template,view);
                break;
            case 2:
                BaseHomeEpoxyController.onNormalTemplate552_686Click(controller,template,view);
                break;
            case 3:
                BaseHomeEpoxyController.onTemplateClick(controller,template,view);
                break;
            case 4:
                BaseHomeEpoxyController.onNormalTemplate1080_1440Click(controller,template,view);
                break;
            default:
                BaseHomeEpoxyController.onNormalTemplate1080_1920Click(controller,template,view);
                break;
        }
    }
}

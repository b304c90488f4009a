/*
 * Forwards a click to one of two static handlers on HomeCutoutEpoxyController, chosen by the
 * action code given at construction. Code 0 calls onGenerateBackgroundClick, and any other value
 * calls onTopActionClick.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;

public final class HomeCutoutClickListener implements View.OnClickListener {
    public final HomeCutoutEpoxyController controller;
    public final int action;
    public HomeCutoutClickListener(HomeCutoutEpoxyController controller,int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HomeCutoutEpoxyController.onGenerateBackgroundClick(controller,view);
                break;
            default:
                HomeCutoutEpoxyController.onTopActionClick(controller,view);
                break;
        }
    }
}

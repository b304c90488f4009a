/*
 * Click listener shared by two Epoxy controllers. switchIndex 0 sends the tap to
 * AddTextController.onSeeAllClick, and any other index sends it to
 * BackgroundGenerationController.onGenMoreClick. The controller passed in must match the index,
 * because each branch casts it to that controller's type.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;

import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationController;

public final class ControllerClickListener implements View.OnClickListener {

    public final int switchIndex;

    public final EpoxyController controller;

    public ControllerClickListener(EpoxyController controller, int switchIndex) {
        this.switchIndex = switchIndex;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int switchIndex = this.switchIndex;
        EpoxyController epoxyController = this.controller;
        switch (switchIndex) {
            case 0:
                // A controller of another type throws ClassCastException here.
                AddTextController.onSeeAllClick((AddTextController) epoxyController, view);
                return;
            default:
                BackgroundGenerationController.onGenMoreClick((BackgroundGenerationController) epoxyController, view);
                return;
        }
    }
}

/*
 * Watches a property and asks an AdjustMenuEpoxyController to rebuild its models after each
 * change. index picks a branch in afterChange, but every branch does the same null check and the
 * same requestModelBuild call.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import fm.a_2;
import kotlin.reflect.KProperty;

public final class AdjustPropertyObserver extends a_2 {
    public final int index;
    public final AdjustMenuEpoxyController controller;

    public AdjustPropertyObserver(List list, AdjustMenuEpoxyController adjustMenuEpoxyController, int index) {
        super(list);
        this.index = index;
        this.controller = adjustMenuEpoxyController;
    }

    // Every observed property change rebuilds the menu models.
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The old and new values are not read; the change itself triggers the rebuild, which Epoxy
        // carries out through the controller's buildModels.
        int index = this.index;
        EpoxyController epoxyController = this.controller;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
        }
    }
}

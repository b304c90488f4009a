/*
 * Property delegate that makes an AddTextAllStyleController rebuild its Epoxy models whenever the
 * observed value is assigned. switchIndex picks a branch, and each branch does the same thing: it
 * passes the property argument to Intrinsics.y, then calls requestModelBuild.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;

import gk.Intrinsics;

import kotlin.reflect.KProperty;

import ql.w_2;

public final class AddTextAllStyleObserver extends ObservableProperty {
    public final int switchIndex;
    public final AddTextAllStyleController controller;

    public AddTextAllStyleObserver(w_2 initialValue, AddTextAllStyleController controller, int switchIndex) {
        super(initialValue);
        this.switchIndex = switchIndex;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int switchIndex = this.switchIndex;
        EpoxyController controller = this.controller;
        // The old and new values are never compared, so assigning an equal value still queues a
        // rebuild.
        switch (switchIndex) {
            case 0:
                Intrinsics.y(property, "property");
                controller.requestModelBuild();
                return;
            case 1:
                Intrinsics.y(property, "property");
                controller.requestModelBuild();
                return;
            default:
                Intrinsics.y(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}

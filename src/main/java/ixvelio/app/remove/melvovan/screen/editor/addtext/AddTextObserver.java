/*
 * Property delegate that makes an AddTextController rebuild its Epoxy models whenever the observed
 * value is set. The switch has branches for indexes 0, 1 and 2 and a default, and all of them do
 * the same thing: they hand the property to Intrinsics.y, then call requestModelBuild.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;

import gk.Intrinsics;

import kotlin.reflect.KProperty;

import ql.w_2;

public final class AddTextObserver extends ObservableProperty {
    public final int switchIndex;
    public final AddTextController controller;

    public AddTextObserver(w_2 initialValue, AddTextController controller, int switchIndex) {
        super(initialValue);
        this.switchIndex = switchIndex;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int switchIndex = this.switchIndex;
        EpoxyController controller = this.controller;
        // No branch compares oldValue and newValue, so even setting an unchanged value requests a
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
            case 2:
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

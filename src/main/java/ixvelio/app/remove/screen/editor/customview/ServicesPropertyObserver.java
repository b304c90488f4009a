/*
 * Backs a property of ServicesEpoxyController as a Kotlin ObservableProperty that starts from the
 * given Serializable. Any assignment makes the controller rebuild its models.
 */
package ixvelio.app.remove.screen.editor.customview;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class ServicesPropertyObserver extends ObservableProperty {
    // Selects which observed controller property this instance belongs to.
    public final int propertyId;
    public final ServicesEpoxyController controller;

    public ServicesPropertyObserver(Serializable serializable, ServicesEpoxyController servicesEpoxyController, int i) {
        super(serializable);
        this.propertyId = i;
        this.controller = servicesEpoxyController;
    }

    /**
     * propertyId 0, 1, 2 and any other value all take the same path: check property for null, then
     * call requestModelBuild. The old and new values are not compared, so reassigning an equal
     * value still causes a rebuild.
     */
    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        int i = this.propertyId;
        ServicesEpoxyController servicesEpoxyController = this.controller;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                servicesEpoxyController.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                servicesEpoxyController.requestModelBuild();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                servicesEpoxyController.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                servicesEpoxyController.requestModelBuild();
                return;
        }
    }
}

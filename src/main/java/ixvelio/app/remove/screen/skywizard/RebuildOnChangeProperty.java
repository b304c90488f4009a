/*
 * Holds a value and asks the owning SkyBackgroundSelectionController to rebuild its models after
 * each assignment. Every branch of the variant switch makes the same call, so the variant never
 * changes what happens.
 */
package ixvelio.app.remove.screen.skywizard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class RebuildOnChangeProperty<T> extends ObservableProperty<T> {
    public final int variant;
    public final SkyBackgroundSelectionController controller;

    public RebuildOnChangeProperty(T initialValue, SkyBackgroundSelectionController controller, int variant) {
        super(initialValue);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        switch (this.variant) {
            case 0:
                this.controller.requestModelBuild();
                return;
            case 1:
                this.controller.requestModelBuild();
                return;
            case 2:
                this.controller.requestModelBuild();
                return;
            default:
                this.controller.requestModelBuild();
                return;
        }
    }
}

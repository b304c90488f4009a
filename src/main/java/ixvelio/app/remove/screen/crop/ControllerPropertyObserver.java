/*
 * A property delegate that asks the crop-menu Epoxy controller to rebuild its models from
 * afterChange, so that assigning the delegated property refreshes the menu. The kind value is kept
 * with the controller reference.
 */
package ixvelio.app.remove.screen.crop;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds the controller's models whenever the observed property changes.
 */
public final class ControllerPropertyObserver extends fm.a_2 {
    public final int kind;
    public final CropMenuEpoxyController controller;

    public ControllerPropertyObserver(Object initialValue, CropMenuEpoxyController controller, int kind) {
        super(initialValue);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old and new values are ignored, so every afterChange call requests a full model
        // build.
        this.controller.requestModelBuild();
    }
}

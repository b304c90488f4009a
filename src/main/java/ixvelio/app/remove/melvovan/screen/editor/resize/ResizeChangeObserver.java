/*
 * A Kotlin ObservableProperty delegate that asks the ResizeController to rebuild its models after
 * every write to the observed property. The superclass stores the property's initial value.
 * changeKind only picks a switch branch, and each branch does the same null check followed by
 * requestModelBuild.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import kotlin.jvm.internal.Intrinsics;


import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class ResizeChangeObserver extends ObservableProperty {
    // Tells which controller property this delegate observes; each one triggers a model rebuild.
    public final int changeKind;
    public final ResizeController controller;

    /**
     * The first argument becomes the delegate's initial stored value, and afterChange runs only
     * after a later write through the delegate.
     */
    public ResizeChangeObserver(Object noLayerAdjusts, ResizeController controller, int i) {
        super(noLayerAdjusts);
        this.changeKind = i;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // Kinds 0 and 1 and the default branch for any other kind behave identically, so a new
        // kind needs no case of its own unless it should act differently.
        switch (this.changeKind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
        }
    }
}

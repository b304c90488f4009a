/*
 * A delegated-property observer that asks a GalleryCategoryController to rebuild its models after
 * every assignment to the observed property. The initial value goes to ObservableProperty. Both
 * branches of the kind switch request the same rebuild, so the kind value does not change
 * behaviour.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;


import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryCategoryRebuildProperty extends ObservableProperty {
    public final int kind;
    public final GalleryCategoryController controller;

    public GalleryCategoryRebuildProperty(Object noLayerAdjusts, GalleryCategoryController controller, int kind) {
        super(noLayerAdjusts);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (kind) {
            case 0:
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

/*
 * A delegated-property observer that asks a BaseListEpoxyController to rebuild its models after
 * each assignment to the watched property. The starting value goes to ObservableProperty. Every
 * kind branch runs the same null check and rebuild request, so all kind values behave the same
 * way.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;


import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicRebuildProperty extends ObservableProperty {
    public final int kind;
    public final BaseListEpoxyController controller;

    public GraphicRebuildProperty(Object noLayerAdjusts, BaseListEpoxyController controller, int kind) {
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

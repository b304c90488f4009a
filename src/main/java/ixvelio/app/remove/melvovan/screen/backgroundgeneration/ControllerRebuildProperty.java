/*
 * Property delegate that asks an Epoxy controller to rebuild its models every time the observed
 * value is assigned. Kotlin's ObservableProperty calls afterChange after each set without
 * comparing the old and new values, so assigning the same value still schedules a rebuild.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import kotlin.properties.ObservableProperty;

import java.io.Serializable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerRebuildProperty<V> extends ObservableProperty<V> {
    /**
     * Selects a case in afterChange, but every case performs the same null check and rebuild
     * request, so any variant behaves the same.
     */
    public final int variant;
    public final BackgroundGenerationController controller;

    public ControllerRebuildProperty(V bool, BackgroundGenerationController controller, int i) {
        super(bool);
        this.variant = i;
        this.controller = controller;
    }

    @Override
    protected final void afterChange(KProperty<?> property, V oldValue, V newValue) {
        int i = this.variant;
        com.airbnb.epoxy.EpoxyController controller = this.controller;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                // requestModelBuild is the only effect; neither oldValue nor newValue is read.
                controller.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}

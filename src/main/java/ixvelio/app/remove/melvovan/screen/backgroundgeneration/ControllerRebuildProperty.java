package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import delegates.ObservedProperty;

import java.io.Serializable;

import reflection.PropertyInfo;

import runtime.NullChecks;

/**
 * Delegated property that asks the Epoxy controller to rebuild models after any change to the
 * observed value.
 */
public final class ControllerRebuildProperty extends ObservedProperty {
    public final int variant;
    public final BackgroundGenerationController controller;

    public ControllerRebuildProperty(Serializable bool, BackgroundGenerationController controller, int i) {
        super(bool);
        this.variant = i;
        this.controller = controller;
    }

    @Override
    public final void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
        int i = this.variant;
        com.airbnb.epoxy.EpoxyController controller = this.controller;
        // Every variant behaves the same way; the variant only tells the properties that share
        // this class apart.
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 1:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 2:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 3:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 4:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            default:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}

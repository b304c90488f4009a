package ixvelio.app.remove.melvovan.screen.home.view;

import com.airbnb.epoxy.EpoxyController;

import adjust.NoLayerAdjusts;
import delegates.ObservedProperty;
import reflect.PropertyInfo;

import checks.NullChecks;

/**
 * Property delegate that asks the controller to rebuild its models after every assignment.
 * oldValue and newValue are never compared, so assigning an equal value still triggers a rebuild.
 */
public final class ModelRebuildProperty extends ObservedProperty {
    public final BaseHomeEpoxyController controller;
    public final int type;
    public ModelRebuildProperty(NoLayerAdjusts noLayerAdjusts, BaseHomeEpoxyController controller, int type) {
        this.type = type;
        this.controller = controller;
        super(noLayerAdjusts);
    }

    @Override
    public final void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
        EpoxyController controller = this.controller;
        // Every type code takes the same path, so the type value does not change the outcome.
        switch (type) {
            case 0:
                NullChecks.checkParameterNotNull(property, "property");
                controller.requestModelBuild();
                break;
            case 1:
                NullChecks.checkParameterNotNull(property, "property");
                controller.requestModelBuild();
                break;
            case 2:
                NullChecks.checkParameterNotNull(property, "property");
                controller.requestModelBuild();
                break;
            case 3:
                NullChecks.checkParameterNotNull(property, "property");
                controller.requestModelBuild();
                break;
            default:
                NullChecks.checkParameterNotNull(property, "property");
                controller.requestModelBuild();
                break;
        }
    }
}

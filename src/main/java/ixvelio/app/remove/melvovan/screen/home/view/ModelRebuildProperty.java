/*
 * Observable property delegate that asks its BaseHomeEpoxyController to rebuild models after the
 * observed value is assigned. The first constructor argument is the initial value passed to
 * ObservableProperty. afterChange runs after every assignment, including one that stores an equal
 * value.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import kotlinsupport.NullChecks;

public final class ModelRebuildProperty extends ObservableProperty {
    public final BaseHomeEpoxyController controller;
    public final int type;
    public ModelRebuildProperty(Object noLayerAdjusts, BaseHomeEpoxyController controller, int type) {
        super(noLayerAdjusts);
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        EpoxyController controller = this.controller;
        // Every type value, including any value outside 0 to 3, takes the same path: a null check
        // on property, then requestModelBuild. The type field therefore does not change the
        // behaviour.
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

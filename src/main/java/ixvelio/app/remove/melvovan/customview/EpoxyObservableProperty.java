/*
 * A Kotlin observable property delegate that asks a colour controller to rebuild its models
 * whenever the property is assigned. The starting value goes to ObservableProperty through the
 * constructor. afterChange then runs after each assignment, receiving the old and new values.
 */
package ixvelio.app.remove.melvovan.customview;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class EpoxyObservableProperty extends ObservableProperty {
    public final int changeType;
    public final ColorEpoxyController controller;

    public EpoxyObservableProperty(Serializable serializable, ColorEpoxyController colorEpoxyController, int changeType) {
        super(serializable);
        this.changeType = changeType;
        this.controller = colorEpoxyController;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        // changeType picks a branch, but every branch, including the default for unknown codes,
        // does the same two steps, so every code behaves alike. Old and new values are never
        // compared, so assigning an equal value still requests a rebuild.
        switch (this.changeType) {
            case 0:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                this.controller.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                this.controller.requestModelBuild();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                this.controller.requestModelBuild();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                this.controller.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                this.controller.requestModelBuild();
                return;
        }
    }
}

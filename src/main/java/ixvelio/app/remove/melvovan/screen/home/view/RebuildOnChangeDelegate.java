/*
 * Property delegate that starts at null and asks the HomeCutoutEpoxyController to rebuild its
 * models after each assignment.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RebuildOnChangeDelegate extends ObservableProperty {
    public final int kind;
    public final HomeCutoutEpoxyController controller;

    public RebuildOnChangeDelegate(HomeCutoutEpoxyController controller, int i) {
        // Initial value is null. ObservableProperty calls afterChange on every set, even when the
        // new value equals the old.
        super(null);
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // All three kind values take the same path: a null check on property, then
        // requestModelBuild. kind changes nothing here.
        switch (this.kind) {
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

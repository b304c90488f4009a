/*
 * Property-change observer tied to the style controller: after an observed property changes, it
 * asks the controller to rebuild its models. The type value selects a switch branch, but every
 * branch runs the same rebuild request.
 */
package ixvelio.app.remove.screen.aihair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AiHairStyleObserver extends fm.a_2 {
    public final int type;
    public final AiHairStyleEpoxyController controller;

    public AiHairStyleObserver(ql.w_2 initialValue, AiHairStyleEpoxyController aiHairStyleEpoxyController, int type) {
        super(initialValue);
        this.type = type;
        this.controller = aiHairStyleEpoxyController;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        int type = this.type;
        AiHairStyleEpoxyController aiHairStyleEpoxyController = this.controller;
        switch (type) {
            case 0:
                // The property must be non-null; the old and new values are not read at all.
                Intrinsics.checkNotNullParameter(kProperty, "property");
                aiHairStyleEpoxyController.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                aiHairStyleEpoxyController.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                aiHairStyleEpoxyController.requestModelBuild();
                return;
        }
    }
}

/*
 * Holds an observed value that starts as an empty list. After each change it asks the
 * AdjustMenuEpoxyController it was given to request a model build, so the adjust menu is rebuilt
 * whenever the observed value is replaced.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

public final class AdjustChangeObserver extends fm.a_2 {
    public AdjustChangeObserver(EmptyList initialValue, AdjustMenuEpoxyController controller, int mode) {
        super(initialValue);
        this.mode = mode;
        this.controller = controller;
    }

    // Every change rebuilds the menu models, whatever the mode
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (mode){
            case 0:
                // A null property throws here before any rebuild is requested.
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
        }
    }

    public final int mode;
    public final AdjustMenuEpoxyController controller;

}

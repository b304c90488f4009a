/*
 * Kotlin observable delegate tied to a FontEpoxyController: each assignment through it, after the
 * value is stored, asks the controller to rebuild its models.
 */
package ixvelio.app.remove.screen.editor.addtext;

import kotlin.properties.ObservableProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


// Requests a new model build of the font list whenever the observed value changes.
public final class FontRebuildProperty<T> extends ObservableProperty<T> {
    public final int mode;
    public final FontEpoxyController controller;

    /**
     * noLayerAdjusts is the initial value handed to ObservableProperty; mode picks a branch in
     * afterChange.
     */
    public FontRebuildProperty(T noLayerAdjusts, FontEpoxyController fontEpoxyController, int mode) {
        super(noLayerAdjusts);
        this.mode = mode;
        this.controller = fontEpoxyController;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty<?> property, T obj, T obj2) {
        // Every branch does the same null check on property and the same rebuild request, so mode
        // does not change behavior. The old and new values are ignored, so even assigning an equal
        // value triggers a rebuild.
        switch (mode) {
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

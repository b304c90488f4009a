/*
 * Observable holder tied to a TextColorEpoxyController that starts from an EmptyList. After each
 * assignment it asks the controller to rebuild its models, through an afterChange that overrides
 * a_2's.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import fm.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

// Requests a new model build of the color list whenever the observed value changes.
public final class TextColorRebuildProperty extends a_2 {
    public final int mode;
    public final TextColorEpoxyController controller;

    /**
     * The EmptyList is the value passed to the a_2 constructor, and mode picks a branch in
     * afterChange.
     */
    public TextColorRebuildProperty(EmptyList noLayerAdjusts, TextColorEpoxyController textColorEpoxyController, int mode) {
        super(noLayerAdjusts);
        this.mode = mode;
        this.controller = textColorEpoxyController;
    }

    @Override // fm.a_2
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // Every branch performs the same property null check and rebuild request, so mode has no
        // effect on behavior, and the old and new values are never read.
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

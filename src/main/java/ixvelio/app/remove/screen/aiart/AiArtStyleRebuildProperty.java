/*
 * Property delegate whose value starts as the empty list. After every change it asks its
 * AiArtStyleEpoxyController to rebuild models, so assigning a new value to the delegated property
 * refreshes the list.
 */
package ixvelio.app.remove.screen.aiart;

import kotlin.collections.EmptyList;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AiArtStyleRebuildProperty extends ObservableProperty {
    public final int kind;
    public final AiArtStyleEpoxyController controller;

    public AiArtStyleRebuildProperty(EmptyList initialValue, AiArtStyleEpoxyController aiArtStyleEpoxyController, int i) {
        super(initialValue);
        this.kind = i;
        this.controller = aiArtStyleEpoxyController;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // Every kind code, including any code other than 0 and 1, takes the same step: check the
        // property, then request a model build. afterChange runs once the new value is stored.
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

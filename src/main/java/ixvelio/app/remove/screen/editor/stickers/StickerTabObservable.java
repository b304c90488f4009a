/*
 * Kotlin observable property, starting from the empty list, that asks its
 * StickerTabEpoxyController for a model build after each assignment. The index picks a switch
 * branch, yet all three branches do the same null check and request.
 */
package ixvelio.app.remove.screen.editor.stickers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

import kotlin.properties.ObservableProperty;

public final class StickerTabObservable extends ObservableProperty {
    public final int index;
    public final StickerTabEpoxyController controller;

    public StickerTabObservable(EmptyList stickers, StickerTabEpoxyController controller, int index) {
        super(stickers);
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (this.index) {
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

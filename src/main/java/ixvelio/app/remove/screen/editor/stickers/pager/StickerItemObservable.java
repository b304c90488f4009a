/*
 * Kotlin observable property, starting from the empty list, that requests a model build from its
 * StickerItemEpoxyController after each assignment; both switch branches on index behave alike.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

import kotlin.properties.ObservableProperty;

public final class StickerItemObservable extends ObservableProperty {
    public final int index;
    public final StickerItemEpoxyController controller;

    public StickerItemObservable(EmptyList items, StickerItemEpoxyController controller, int index) {
        super(items);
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
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                this.controller.requestModelBuild();
                return;
        }
    }
}

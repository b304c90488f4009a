package ixvelio.app.remove.screen.editor.addtext;

import fm.a_2;

import gk.h0_2;

import kotlin.reflect.KProperty;

import layers.NoLayerAdjusts;

// Requests a new model build of the font list whenever the observed value changes.
public final class FontRebuildProperty extends a_2 {
    /**
     * Selects a switch branch in afterChange; every branch currently does the same work, so any
     * value behaves alike.
     */
    public final int mode;
    public final FontEpoxyController controller;

    public FontRebuildProperty(NoLayerAdjusts noLayerAdjusts, FontEpoxyController fontEpoxyController, int mode) {
        super(noLayerAdjusts);
        this.mode = mode;
        this.controller = fontEpoxyController;
    }

    @Override // fm.a_2
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // Old and new values are ignored; any change, even to an equal value, triggers a full
        // rebuild of the font list.
        switch (mode) {
            case 0:
                h0_2.y(property, "property");
                this.controller.requestModelBuild();
                return;
            case 1:
                h0_2.y(property, "property");
                this.controller.requestModelBuild();
                return;
            default:
                h0_2.y(property, "property");
                this.controller.requestModelBuild();
                return;
        }
    }
}

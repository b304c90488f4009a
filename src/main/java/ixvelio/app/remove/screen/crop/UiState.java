/*
 * An immutable snapshot of the crop screen: the crop items, the selected item, undo and redo
 * availability, rotation degree and flip flag. copy builds a new state that always keeps the
 * original item list and replaces every other field, since it takes no list argument. Value
 * equality and hashing cover all six fields, so two states with the same content compare equal.
 */
package ixvelio.app.remove.screen.crop;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiState {
    public final boolean canRedo;
    public final boolean canUndo;
    public final List cropItems;
    public final int degree;
    public final boolean isFlipped;
    public final CropItem selectedItem;

    public UiState(List list, CropItem cropItem, boolean canUndo, boolean canRedo, int degree, boolean isFlipped) {
        // Both the list and the selected item must be non-null. The other four fields are
        // primitives.
        Intrinsics.checkNotNullParameter(list, "cropItems");
        Intrinsics.checkNotNullParameter(cropItem, "selectedItem");
        this.cropItems = list;
        this.selectedItem = cropItem;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.degree = degree;
        this.isFlipped = isFlipped;
    }

    /**
     * For example, copy(s, FreeCropItem.FREE, true, false, 90, false) returns a state with
     * s.cropItems and Free selected, undo available, redo unavailable, 90 degrees and no flip.
     */
    public static UiState copy(UiState uiState, CropItem cropItem, boolean canUndo, boolean canRedo, int degree, boolean isFlipped) {
        List list = uiState.cropItems;
        uiState.getClass();
        Intrinsics.checkNotNullParameter(list, "cropItems");
        Intrinsics.checkNotNullParameter(cropItem, "selectedItem");
        return new UiState(list, cropItem, canUndo, canRedo, degree, isFlipped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Lists compare element by element. FixedRatioCropItem compares by value, while the other
        // shown items rely on identity, which holds for their shared single instances.
        if (!Intrinsics.areEqual(this.cropItems, uiState.cropItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItem, uiState.selectedItem)) {
            return false;
        }
        if (this.canUndo != uiState.canUndo) {
            return false;
        }
        if (this.canRedo != uiState.canRedo) {
            return false;
        }
        if (this.degree != uiState.degree) {
            return false;
        }
        return this.isFlipped == uiState.isFlipped;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, in declaration order, so equal states
        // always hash equally.
        return Boolean.hashCode(this.isFlipped) + v.k_2.c(this.degree, md.a_2.m(this.canRedo, md.a_2.m(this.canUndo, (this.selectedItem.hashCode() + (this.cropItems.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "UiState(cropItems=" + this.cropItems + ", selectedItem=" + this.selectedItem + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ", degree=" + this.degree + ", isFlipped=" + this.isFlipped + ")";
    }
}

/*
 * Immutable state for the editor's top bar: undo and redo availability, an optional save count and
 * the save button's state. Equality compares all four fields, and hashing combines them in that
 * same order.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;
import app.editor.ui.SaveButtonState;
import md.BooleanHashMixer;

public final class TopAppBarUiState {
    public final boolean isRedoAvailable;
    public final boolean isUndoAvailable;
    public final Integer saveCount;
    public final SaveButtonState saveButtonState;

    public TopAppBarUiState(boolean isUndoAvailable, boolean isRedoAvailable, Integer saveCount, SaveButtonState saveButtonState) {
        // saveButtonState is required and a null throws here; saveCount may be null.
        Intrinsics.checkNotNullParameter(saveButtonState, "saveButtonState");
        this.isUndoAvailable = isUndoAvailable;
        this.isRedoAvailable = isRedoAvailable;
        this.saveCount = saveCount;
        this.saveButtonState = saveButtonState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarUiState)) {
            return false;
        }
        TopAppBarUiState topAppBarUiState = (TopAppBarUiState) obj;
        // saveButtonState is compared by reference, while saveCount is compared null-safely by
        // value.
        return this.isUndoAvailable == topAppBarUiState.isUndoAvailable && this.isRedoAvailable == topAppBarUiState.isRedoAvailable && Intrinsics.areEqual(this.saveCount, topAppBarUiState.saveCount) && this.saveButtonState == topAppBarUiState.saveButtonState;
    }

    @Override
    public final int hashCode() {
        // Starts from the undo flag's hash times 31 and combines the redo flag through
        // BooleanHashMixer.mix with multiplier 31. A null saveCount adds 0 before the sum is
        // multiplied by 31 and the button state's hash is added.
        int mixed = BooleanHashMixer.mix(this.isRedoAvailable, Boolean.hashCode(this.isUndoAvailable) * 31, 31);
        Integer count = this.saveCount;
        return this.saveButtonState.hashCode() + ((mixed + (count == null ? 0 : count.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopAppBarUiState(isUndoAvailable=");
        sb.append(this.isUndoAvailable);
        sb.append(", isRedoAvailable=");
        sb.append(this.isRedoAvailable);
        sb.append(", saveCount=");
        sb.append(this.saveCount);
        sb.append(", saveButtonState=");
        sb.append(this.saveButtonState);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable pair of an optional save result and a flag for showing the save-done popup; equality
 * and hashing use both fields.
 */
package app.background;

import ixvelio.app.remove.data.SaveImageResult;

import kotlin.jvm.internal.Intrinsics;

public final class SaveUiState {
    public final SaveImageResult saveResult;
    public final boolean showSaveDonePopup;

    public SaveUiState(SaveImageResult saveImageResult, boolean showSaveDonePopup) {
        this.saveResult = saveImageResult;
        this.showSaveDonePopup = showSaveDonePopup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveUiState)) {
            return false;
        }
        SaveUiState saveUiState = (SaveUiState) obj;
        // saveResult is compared with Intrinsics.areEqual, so two null results are equal.
        return Intrinsics.areEqual(this.saveResult, saveUiState.saveResult) && this.showSaveDonePopup == saveUiState.showSaveDonePopup;
    }

    @Override
    public final int hashCode() {
        SaveImageResult saveImageResult = this.saveResult;
        // A null saveResult contributes 0; that part is multiplied by 31 before the popup flag's
        // hash is added.
        return Boolean.hashCode(this.showSaveDonePopup) + ((saveImageResult == null ? 0 : saveImageResult.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SaveUiState(saveResult=" + this.saveResult + ", showSaveDonePopup=" + this.showSaveDonePopup + ")";
    }
}

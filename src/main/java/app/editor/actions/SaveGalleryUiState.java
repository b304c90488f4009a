/*
 * A value holder for the save-to-gallery state: an optional SaveImageResult and whether the save
 * popup should show. equals and hashCode cover both fields, and a null result equals only another
 * null result.
 */
package app.editor.actions;

import ixvelio.app.remove.data.SaveImageResult;

import kotlin.jvm.internal.Intrinsics;

public final class SaveGalleryUiState {
    public final SaveImageResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;

    public SaveGalleryUiState(SaveImageResult saveImageResult, boolean shouldShowSaveImagePopup) {
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveGalleryUiState)) {
            return false;
        }
        SaveGalleryUiState other = (SaveGalleryUiState) o;
        if (!Intrinsics.areEqual(saveImageResult, other.saveImageResult)) {
            return false;
        }
        return shouldShowSaveImagePopup == other.shouldShowSaveImagePopup;
    }

    @Override
    public final int hashCode() {
        SaveImageResult saveImageResult = this.saveImageResult;
        // A null result hashes as 0, so the initial state (null, false) hashes to 0 * 31 +
        // Boolean.hashCode(false), which is 1237.
        int hash = (saveImageResult == null ? 0 : saveImageResult.hashCode()) * 31;
        return Boolean.hashCode(shouldShowSaveImagePopup) + hash;
    }

    @Override
    public final String toString() {
        return "SaveGalleryUiModel(saveImageResult=" + saveImageResult + ", shouldShowSaveImagePopup="
                + shouldShowSaveImagePopup + ")";
    }
}

/*
 * Groups what the profile-photo save flow shows: the uri of the exported file, the SaveImageResult
 * and the ProfilePhotoInfo used, any of which may be null. SaveProfilePhotoCoroutine replaces only
 * exportedUri and copies the other two fields from the current value.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.SaveImageResult;

public final class SaveGalleryUiModel {
    public final Uri exportedUri;
    public final SaveImageResult saveImageResult;
    public final ProfilePhotoInfo photoInfo;

    public SaveGalleryUiModel(Uri uri, SaveImageResult saveImageResult, ProfilePhotoInfo profilePhotoInfo) {
        this.exportedUri = uri;
        this.saveImageResult = saveImageResult;
        this.photoInfo = profilePhotoInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveGalleryUiModel)) {
            return false;
        }
        SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) other;
        Uri uri = saveGalleryUiModel.exportedUri;
        // All fields use null-safe equality, so two models with nulls in the same places are
        // equal.
        if (!Intrinsics.areEqual(exportedUri, uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(saveImageResult, saveGalleryUiModel.saveImageResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoInfo, saveGalleryUiModel.photoInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each null field counts as 0, so a model with all three fields null hashes to 0. With
        // only exportedUri set, the result is exportedUri.hashCode() * 31 * 31.
        int hashCode = exportedUri == null ? 0 : exportedUri.hashCode();
        int hashCode2 = (hashCode * 31) + (saveImageResult == null ? 0 : saveImageResult.hashCode());
        int hashCode3 = (hashCode2 * 31) + (photoInfo != null ? photoInfo.hashCode() : 0);
        return hashCode3;
    }

    public final String toString() {
        return "SaveGalleryUiModel(exportedUri=" + exportedUri + ", saveImageResult=" + saveImageResult + ", photoInfo=" + photoInfo + ")";
    }
}

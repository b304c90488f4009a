/*
 * Immutable snapshot of the restoration screen. It holds the input image, output identifiers,
 * loading progress, error and save results, the saved-message flags, three possible video sources
 * and the selected tab. copy derives new snapshots under a keep-mask, resolveVideoPath picks one
 * playable video source, and equals, hashCode and toString cover all thirteen fields. The tab is
 * the only field the constructor checks, so no instance ever has a null tab.
 */
package app.restore;

import app.ui.state.ProgressLoading;

import kotlin.jvm.internal.Intrinsics;

import md.BooleanHashMixer;
import app.constants.QzsvBRKBXBCAR;

import ixvelio.app.remove.data.SaveImageResult;

public final class RestorationUiState {
   public final String imagePath;
   public final String imageId;
   public final String outputImageId;
   public final String outputFilePath;
   public final ProgressLoading progressLoading;
   public final boolean hasError;
   public final SaveImageResult saveImageResult;
   public final boolean showImageSavedMessage;
   public final boolean showVideoSavedMessage;
   /**
    * These three fields are the video sources that resolveVideoPath chooses between.
    */
   public final String videoUrl;
   public final String videoGalleryPath;
   public final String videoInternalStoragePath;
   public final RestorationTab tab;

   public RestorationUiState(String imagePath, String imageId, String outputImageId, String outputFilePath, ProgressLoading progressLoading, boolean hasError, SaveImageResult saveImageResult, boolean showImageSavedMessage, boolean showVideoSavedMessage, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, RestorationTab tab) {
      // Throws when tab is null; every other field, including progressLoading and saveImageResult,
      // may be null.
      Intrinsics.checkNotNullParameter(tab, "tab");
      this.imagePath = imagePath;
      this.imageId = imageId;
      this.outputImageId = outputImageId;
      this.outputFilePath = outputFilePath;
      this.progressLoading = progressLoading;
      this.hasError = hasError;
      this.saveImageResult = saveImageResult;
      this.showImageSavedMessage = showImageSavedMessage;
      this.showVideoSavedMessage = showVideoSavedMessage;
      this.videoUrl = videoUrl;
      this.videoGalleryPath = videoGalleryPath;
      this.videoInternalStoragePath = videoInternalStoragePath;
      this.tab = tab;
   }

   // Each set bit in mask keeps the current value; fields without a parameter fall back to null or false.
   public static RestorationUiState copy(RestorationUiState state, String imageId, String outputImageId, String outputFilePath, ProgressLoading progressLoading, boolean hasError, String videoUrl, String videoInternalStoragePath, RestorationTab tab, int mask) {
      // Bits follow field order: 1 imagePath, 2 imageId, 4 outputImageId, 8 outputFilePath, 0x10
      // progressLoading, 0x20 hasError, 0x40 saveImageResult, 0x80 showImageSavedMessage, 0x100
      // showVideoSavedMessage, 0x200 videoUrl, 0x400 videoGalleryPath, 0x800
      // videoInternalStoragePath, 0x1000 tab. Mask 0x1FFF (8191) keeps everything, and 8175 (8191
      // minus 0x10) replaces only progressLoading.
      String newImagePath = (mask & 1) != 0 ? state.imagePath : null;
      String newImageId = (mask & 2) != 0 ? state.imageId : imageId;
      String newOutputImageId = (mask & 4) != 0 ? state.outputImageId : outputImageId;
      String newOutputFilePath = (mask & 8) != 0 ? state.outputFilePath : outputFilePath;
      ProgressLoading newProgressLoading = (mask & 0x10) != 0 ? state.progressLoading : progressLoading;
      boolean newHasError = (mask & 0x20) != 0 ? state.hasError : hasError;
      // saveImageResult, imagePath, videoGalleryPath and both message flags have no parameter, so
      // leaving their bit clear resets them; with mask 0 they all become null or false.
      SaveImageResult newSaveImageResult = (mask & 0x40) != 0 ? state.saveImageResult : null;
      boolean newShowImageSavedMessage = (mask & 0x80) != 0 ? state.showImageSavedMessage : false;
      boolean newShowVideoSavedMessage = (mask & 0x100) != 0 ? state.showVideoSavedMessage : false;
      String newVideoUrl = (mask & 0x200) != 0 ? state.videoUrl : videoUrl;
      String newVideoGalleryPath = (mask & 0x400) != 0 ? state.videoGalleryPath : null;
      String newVideoInternalStoragePath = (mask & 0x800) != 0 ? state.videoInternalStoragePath : videoInternalStoragePath;
      RestorationTab newTab;
      // With bit 0x1000 set, the tab argument is ignored and may be null; with it clear, the
      // argument becomes the new tab.
      if ((mask & 0x1000) != 0) {
         newTab = state.tab;
      } else {
         newTab = tab;
      }

      // Checks the chosen tab, so a null argument with bit 0x1000 clear fails here under the
      // parameter name tab.
      Intrinsics.checkNotNullParameter(newTab, "tab");
      return new RestorationUiState(newImagePath, newImageId, newOutputImageId, newOutputFilePath, newProgressLoading, newHasError, newSaveImageResult, newShowImageSavedMessage, newShowVideoSavedMessage, newVideoUrl, newVideoGalleryPath, newVideoInternalStoragePath, newTab);
   }

   // Prefers the gallery path, then the internal storage path, then the remote URL.
   public final String resolveVideoPath() {
      String path = null;
      String galleryPath = this.videoGalleryPath;
      if (galleryPath != null) {
         // An empty gallery path counts as absent, so the next source is tried.
         if (galleryPath.length() <= 0) {
            galleryPath = null;
         }

         if (galleryPath != null) {
            return galleryPath;
         }
      }

      String internalPath = this.videoInternalStoragePath;
      if (internalPath != null && internalPath.length() > 0) {
         path = internalPath;
      }

      // Reached when both local paths are null or empty. A null URL becomes the empty string, so
      // the method never returns null and callers can test length alone. For example, an empty
      // gallery path, a null internal path and a null URL give the empty string, while an empty
      // gallery path and a non-empty internal path give that internal path.
      if (path == null) {
         String url = this.videoUrl;
         if (url == null) {
            url = "";
         }

         return url;
      }

      return path;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order after a constant prefix, ending with the tab.
      return QzsvBRKBXBCAR.TpVXetSkLxyl + this.imagePath + ", imageId=" + this.imageId + ", outputImageId=" + this.outputImageId + ", outputFilePath=" + this.outputFilePath + ", progressLoading=" + this.progressLoading + ", hasError=" + this.hasError + ", saveImageResult=" + this.saveImageResult + ", showImageSavedMessage=" + this.showImageSavedMessage + ", showVideoSavedMessage=" + this.showVideoSavedMessage + ", videoUrl=" + this.videoUrl + ", videoGalleryPath=" + this.videoGalleryPath + ", videoInternalStoragePath=" + this.videoInternalStoragePath + ", tab=" + this.tab + ")";
   }

   @Override
   public final int hashCode() {
      String imagePath = this.imagePath;
      // Uses the same 31-multiplier chain over the first twelve fields, with 0 for null and the
      // booleans folded in through BooleanHashMixer.mix.
      int hash = (imagePath == null ? 0 : imagePath.hashCode()) * 31;
      String imageId = this.imageId;
      int hash1 = (hash + (imageId == null ? 0 : imageId.hashCode())) * 31;
      String outputImageId = this.outputImageId;
      int hash2 = (hash1 + (outputImageId == null ? 0 : outputImageId.hashCode())) * 31;
      String outputFilePath = this.outputFilePath;
      int hash3 = (hash2 + (outputFilePath == null ? 0 : outputFilePath.hashCode())) * 31;
      ProgressLoading progressLoading = this.progressLoading;
      int hash4 = (hash3 + (progressLoading == null ? 0 : progressLoading.hashCode())) * 31;
      int hash5 = BooleanHashMixer.mix(this.hasError, hash4, 31);
      SaveImageResult saveImageResult = this.saveImageResult;
      int hash6 = (hash5 + (saveImageResult == null ? 0 : saveImageResult.hashCode())) * 31;
      int hash7 = BooleanHashMixer.mix(this.showImageSavedMessage, hash6, 31);
      int hash8 = BooleanHashMixer.mix(this.showVideoSavedMessage, hash7, 31);
      String videoUrl = this.videoUrl;
      int hash9 = (hash8 + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
      String videoGalleryPath = this.videoGalleryPath;
      int hash10 = (hash9 + (videoGalleryPath == null ? 0 : videoGalleryPath.hashCode())) * 31;
      String videoInternalStoragePath = this.videoInternalStoragePath;
      int hash11 = (hash10 + (videoInternalStoragePath != null ? videoInternalStoragePath.hashCode() : 0)) * 31;
      // tab is added last, without another multiply; it cannot be null because the constructor
      // rejects null.
      return this.tab.hashCode() + hash11;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RestorationUiState)) {
         return false;
      } else {
         RestorationUiState var2 = (RestorationUiState) other;
         if (!Intrinsics.areEqual(this.imagePath, var2.imagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageId, var2.imageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outputImageId, var2.outputImageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outputFilePath, var2.outputFilePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressLoading, var2.progressLoading)) {
            return false;
         } else if (this.hasError != var2.hasError) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveImageResult, var2.saveImageResult)) {
            return false;
         } else if (this.showImageSavedMessage != var2.showImageSavedMessage) {
            return false;
         } else if (this.showVideoSavedMessage != var2.showVideoSavedMessage) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoUrl, var2.videoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoGalleryPath, var2.videoGalleryPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoInternalStoragePath, var2.videoInternalStoragePath)) {
            return false;
         } else {
            // tab is compared by reference, while the other objects use null-safe equality; the
            // checks stop at the first field that differs.
            return this.tab == var2.tab;
         }
      }
   }
}

package app.restore

import app.ui.state.ProgressLoading
import ixvelio.app.remove.data.SaveImageResult

/**
 * The data-class copy of RestorationUiState for Kotlin callers: every field not named keeps its
 * value.
 */
fun RestorationUiState.copy(
    imagePath: String? = this.imagePath,
    imageId: String? = this.imageId,
    outputImageId: String? = this.outputImageId,
    outputFilePath: String? = this.outputFilePath,
    progressLoading: ProgressLoading? = this.progressLoading,
    hasError: Boolean = this.hasError,
    saveImageResult: SaveImageResult? = this.saveImageResult,
    showImageSavedMessage: Boolean = this.showImageSavedMessage,
    showVideoSavedMessage: Boolean = this.showVideoSavedMessage,
    videoUrl: String? = this.videoUrl,
    videoGalleryPath: String? = this.videoGalleryPath,
    videoInternalStoragePath: String? = this.videoInternalStoragePath,
    tab: RestorationTab = this.tab,
): RestorationUiState = RestorationUiState(
    imagePath, imageId, outputImageId, outputFilePath, progressLoading, hasError, saveImageResult,
    showImageSavedMessage, showVideoSavedMessage, videoUrl, videoGalleryPath, videoInternalStoragePath, tab,
)

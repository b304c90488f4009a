package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import android.net.Uri
import app.editor.TransformInfo
import app.ui.state.ProgressLoading

/** The data-class copy of EditBackgroundUiModel for Kotlin callers: every field not named keeps its value. */
fun EditBackgroundUiModel.copy(
    editBitmap: Bitmap? = this.editBitmap,
    backgroundTypes: List<Background2>? = this.backgroundTypes,
    selectedTabIndex: Int = this.selectedTabIndex,
    selectedItemId: Pair<Background2, String>? = this.selectedItemId,
    opacity: Float = this.opacity,
    blur: Float = this.blur,
    progressLoading: ProgressLoading? = this.progressLoading,
    exportedUri: Uri? = this.exportedUri,
    shouldShowSaveImagePopup: Boolean = this.shouldShowSaveImagePopup,
    objectInfo: TransformInfo? = this.objectInfo,
    backgroundInfo: TransformInfo? = this.backgroundInfo,
    availableSaveCount: Int? = this.availableSaveCount,
): EditBackgroundUiModel = EditBackgroundUiModel(
    editBitmap, backgroundTypes, selectedTabIndex, selectedItemId, opacity, blur, progressLoading,
    exportedUri, shouldShowSaveImagePopup, objectInfo, backgroundInfo, availableSaveCount,
)

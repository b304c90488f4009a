package app.removebg.editor

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

/**
 * What the remove-background editor shows: the image and its mask (with their files), the crop,
 * the brush mode, and the exported result waiting to be handed back.
 */
data class MainEditorUiModel(
    @JvmField val editingBitmap: Bitmap? = null,
    @JvmField val maskBitmap: Bitmap? = null,
    @JvmField val cropRect: Rect? = null,
    @JvmField val editingBitmapPath: String? = null,
    @JvmField val maskBitmapPath: String? = null,
    @JvmField val brushMode: BrushMode = BrushMode.ERASE,
    @JvmField val exportedImageUri: Uri? = null,
    @JvmField val shouldShowSaveImagePopup: Boolean = false,
) {
    companion object {
        /** Copy in which each bit of mask keeps the current value of that field instead of the given one. */
        @JvmStatic
        fun copy(
            model: MainEditorUiModel,
            editingBitmap: Bitmap?,
            maskBitmap: Bitmap?,
            cropRect: Rect?,
            editingBitmapPath: String?,
            maskBitmapPath: String?,
            brushMode: BrushMode?,
            exportedImageUri: Uri?,
            shouldShowSaveImagePopup: Boolean,
            mask: Int,
        ): MainEditorUiModel = MainEditorUiModel(
            if (mask and 1 != 0) model.editingBitmap else editingBitmap,
            if (mask and 2 != 0) model.maskBitmap else maskBitmap,
            if (mask and 4 != 0) model.cropRect else cropRect,
            if (mask and 8 != 0) model.editingBitmapPath else editingBitmapPath,
            if (mask and 16 != 0) model.maskBitmapPath else maskBitmapPath,
            if (mask and 32 != 0 || brushMode == null) model.brushMode else brushMode,
            if (mask and 64 != 0) model.exportedImageUri else exportedImageUri,
            if (mask and 128 != 0) model.shouldShowSaveImagePopup else shouldShowSaveImagePopup,
        )

        /** The same copy under the name Java callers use. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            model: MainEditorUiModel,
            editingBitmap: Bitmap?,
            maskBitmap: Bitmap?,
            cropRect: Rect?,
            editingBitmapPath: String?,
            maskBitmapPath: String?,
            brushMode: BrushMode?,
            exportedImageUri: Uri?,
            shouldShowSaveImagePopup: Boolean,
            mask: Int,
        ): MainEditorUiModel = copy(
            model, editingBitmap, maskBitmap, cropRect, editingBitmapPath, maskBitmapPath,
            brushMode, exportedImageUri, shouldShowSaveImagePopup, mask,
        )
    }
}

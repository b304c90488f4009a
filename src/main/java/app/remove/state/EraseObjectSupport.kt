package app.remove.state

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import app.editor.models.ErasedData
import app.image.loadBitmap
import app.editor.models.ErasedState
import app.remove.tasks.AppPreferences
import app.remove.tasks.EraseObjectRequest
import app.remove.tasks.MediaSelectionStacks
import app.remove.tasks.ServiceDependencies
import app.serialization.ActionsHelper
import app.serialization.isNetworkAvailable
import app.ui.state.ErrorAction
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponse
import kotlinx.coroutines.flow.StateFlow

// The erase and export steps of the remove-object screen (EraseObjectSuspend.kt,
// SaveEditedImageSuspend.kt) name the view model's parts by these names.

/** The application context of the view model. */
internal val RemoveObjectViewModel.appContext: Context
    get() = context

/** The image on screen, with every committed erase applied. */
internal val RemoveObjectViewModel.resultBitmap: StateFlow<Bitmap?>
    get() = currentImage

/** The removal repository: the API, its context and the image files. */
internal val RemoveObjectViewModel.repository: ServiceDependencies
    get() = removedObjectStacks

/** The committed erases, oldest first. */
internal val RemoveObjectViewModel.brushQueue: MediaSelectionStacks
    get() = mediaSelectionStacks

internal val MediaSelectionStacks.items: List<ErasedState>
    get() = selected

internal val RemoveObjectViewModel.sessionId: String
    get() = getSessionId()

/** Mask ids erased so far; an erase request leaves them out. */
internal val RemoveObjectViewModel.cache: List<String>
    get() = selectedObjectsList.map { it.toString() }

/** The full-size copy of the image, kept when the enhanced dimension is on. */
internal val RemoveObjectViewModel.originalBitmap: Bitmap?
    get() = processedBitmap

internal val RemoveObjectViewModel.imageMerger: ImageMerger
    get() = ImageMerger

internal fun RemoveObjectViewModel.handleLoadedBitmap(bitmap: Bitmap?) {
    bitmap.handleLoadedBitmap()
}

internal suspend fun RemoveObjectViewModel.emitEraseResult(
    response: EraseObjectResponse,
    selectedObjectIds: List<Any?>?,
    clearTextAdjusts: Boolean,
    clearBrushAdjusts: Boolean,
) {
    emitEraseResult(response, selectedObjectIds.orEmpty().filterNotNull(), clearTextAdjusts, clearBrushAdjusts)
}

/** The image at imageUrl (a result the API gave, or a saved file); null when it can't be read. */
internal fun RemoveObjectViewModel.loadBitmapResource(imageUrl: String): Bitmap? =
    runCatching { context.loadBitmap(imageUrl) }.getOrNull()

/** An erase has been applied: the first processed image is logged once. */
internal fun RemoveObjectViewModel.onEraseFinished() {
    logFirstTimeProcessed()
}

/** The retry offered when an erase fails: the screen repeats the removal (RemoveOption). */
internal val EraseRetryAction: ErrorAction
    get() = RemoveOption.INSTANCE

/** The network is reachable. */
internal fun ActionsHelper.isReady(context: Context): Boolean = context.isNetworkAvailable()

/** The erase was made in Super Erase (exemplar) mode. */
internal val ErasedState.isExemplarMode: Boolean
    get() = isVelvaVel

/** The base64 mask of the erase. */
internal val ErasedState.maskData: String?
    get() = mask

internal val ErasedState.snapshotId: String?
    get() = inpaintSessionId

internal val RemoveObjectUiModel.isExemplarModeActive: Boolean
    get() = isVelvaVelEnabled

internal val RemoveObjectUiModel.detectionResults: List<DetectObjectModel>?
    get() = detectedObjects?.filterIsInstance<DetectObjectModel>()

internal val RemoveObjectUiModel.textCleanupMask: String?
    get() = textMask

internal val RemoveObjectUiModel.isTextCleanupApplied: Boolean
    get() = isTextRemoved

internal val RemoveObjectUiModel.wireCleanupMask: String?
    get() = wireMask

internal val RemoveObjectUiModel.isWireCleanupApplied: Boolean
    get() = isWireRemoved

/** source scaled to width x height. */
internal fun ServiceDependencies.resizeBitmap(source: Bitmap, width: Int, height: Int): Bitmap =
    Bitmap.createScaledBitmap(source, width, height, true)

/** result with the editing layer (the restored parts) drawn over it, at the result's size. */
internal fun ServiceDependencies.mergeEditingBitmap(editing: Bitmap, result: Bitmap): Bitmap {
    val merged = result.copy(Bitmap.Config.ARGB_8888, true)
    Canvas(merged).drawBitmap(editing, null, Rect(0, 0, merged.width, merged.height), Paint(Paint.FILTER_BITMAP_FLAG))
    return merged
}

/**
 * Saves the edited image to the gallery (AppPreferences.saveToGallery, watermark rules included)
 * and gives its Uri, or null when there is no image or saving fails. The image is saved as shown;
 * the erases are not redone at a higher quality.
 */
internal fun ServiceDependencies.exportImage(
    result: Bitmap?,
    masks: List<String>,
    exportOption: MaskQuality,
    objects: Bitmap?,
): Uri? {
    if (result == null) return null
    return AppPreferences.saveToGallery(result)?.savedUri
}

/** One erase call (see EraseObjectRequest); the arguments keep its order. */
internal suspend fun ServiceDependencies.requestErase(
    sessionId: String,
    previewBitmap: Bitmap?,
    maskBase: String?,
    brushBitmap: Bitmap?,
    maskText: String?,
    maskWire: String?,
    invokeSd: Boolean,
    originalSessionId: String,
    detections: List<DetectObjectModel>,
    objects: List<DetectObjectModel>,
    requiredMaskIds: List<String>?,
    excludedMaskIds: List<String>,
): CustomResult<ErasedData> = EraseObjectRequest(
    sessionId, previewBitmap, this, maskBase, brushBitmap, maskText, maskWire, invokeSd,
    originalSessionId, detections, objects, requiredMaskIds.orEmpty(), excludedMaskIds,
).run()

/**
 * Puts an erase made on the preview back into the full-size image: the edited bitmap, scaled up,
 * replaces the original where the mask is set.
 */
object ImageMerger {
    fun applyEditedMask(mask: Bitmap?, edited: Bitmap?, original: Bitmap?): Bitmap? {
        if (edited == null) return null
        if (mask == null || original == null) return edited
        val bounds = Rect(0, 0, original.width, original.height)
        val layer = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(layer)
        canvas.drawBitmap(edited, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        // Keeps the edited pixels only inside the mask (its luminance as alpha).
        val keep = Paint(Paint.FILTER_BITMAP_FLAG)
        keep.colorFilter = ColorMatrixColorFilter(
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0.299f, 0.587f, 0.114f, 0f, 0f)
        )
        keep.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(mask, null, bounds, keep)
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(layer, 0f, 0f, null)
        return result
    }
}

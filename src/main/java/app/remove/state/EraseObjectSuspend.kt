/*
 * Runs one erase request and publishes its outcome. If ActionsHelper reports the app context not
 * ready, it emits a failure and sends nothing. Otherwise it gathers the request inputs from the
 * current result bitmap, the first queued brush and the state flow, then calls
 * repository.requestErase. On success it records the returned session id, builds the output bitmap
 * (merging masks when enhanceEnabled is on), passes it to handleLoadedBitmap, emits the result and
 * calls onEraseFinished, in that order. An error emits a failure with the returned code.
 */
package app.remove.state

import android.graphics.Bitmap
import app.lifecycle.MaskUtils
import ei.ListUtils
import app.serialization.ActionsHelper
import hp.fitTo
import mb.BitmapCodec
import ixvelio.app.remove.network.model.CustomResult

internal suspend fun RemoveObjectViewModel.eraseObject(
    sourceBitmap: Bitmap?,
    editingBitmap: Bitmap?,
    inpaintBrushId: List<String>?,
    brushCleanupAdjusts: Boolean,
    clearBrushAdjusts: Boolean
) {
    // When the check fails, code 1600 and EraseRetryAction are emitted and the view model's state
    // is left unchanged.
    if (!ActionsHelper.isReady(appContext)) {
        emitFailure(1600, EraseRetryAction)
    } else {
        // This is null when either the source or the current result is null; otherwise the source
        // is resized to the result's exact width and height.
        val processedSource = sourceBitmap?.let { source ->
            resultBitmap.value?.let { result ->
                repository.resizeBitmap(source, result.width, result.height)
            }
        }
        // With no current result this stays null even if an editing bitmap was given.
        val previewBitmap = resultBitmap.value?.let { result ->
            if (editingBitmap != null) {
                repository.mergeEditingBitmap(editingBitmap, result)
            } else {
                result
            }
        }
        // An editing bitmap forces an empty session id. Without one, the first queued brush's
        // inpaintSessionId is used, falling back to sessionId when the queue is empty or that id
        // is null.
        val resolvedSessionId = if (editingBitmap == null) {
            ListUtils.firstOrNull(brushQueue.items)?.inpaintSessionId ?: sessionId
        } else {
            ""
        }
        // This is null for exemplar-mode brushes and in the editing path; the same value is reused
        // after success when masks are combined.
        val baseInpaintId = if (editingBitmap == null) {
            ListUtils.firstOrNull(brushQueue.items)?.takeUnless { brush -> brush.isExemplarMode }?.maskData
        } else {
            null
        }
        val currentState = stateFlow.value
        val hasProAccess = currentState.isProUser && currentState.isExemplarModeActive
        // The empty string stands for "no pending session yet" until a response supplies one.
        val activeSessionId = pendingSessionId ?: ""
        val detectedObjects = currentState.detectionResults ?: emptyList()
        // The mask is sent only when the caller asked for it, it is not already applied and it is
        // non-empty. For example, brushCleanupAdjusts = true with an empty mask still yields null.
        val textCleanupMask = currentState.textCleanupMask?.takeIf {
            brushCleanupAdjusts && !currentState.isTextCleanupApplied && it.isNotEmpty()
        }
        val wireCleanupMask = currentState.wireCleanupMask?.takeIf {
            clearBrushAdjusts && !currentState.isWireCleanupApplied && it.isNotEmpty()
        }
        // Arguments are positional, so their order must match the repository signature.
        val request = repository.requestErase(
            resolvedSessionId,
            previewBitmap,
            baseInpaintId,
            processedSource,
            textCleanupMask,
            wireCleanupMask,
            hasProAccess,
            activeSessionId,
            detectedObjects,
            emptyList(),
            inpaintBrushId,
            cache
        )
        // Any other result type ends the call silently, with no failure event and no
        // onEraseFinished.
        when (request) {
            is CustomResult.Error -> {
                emitFailure(request.errorCode, EraseRetryAction)
            }

            is CustomResult.Success -> {
                val result = request.data
                var response = result.response
                val responseSessionId = response.sessionId
                // Only the first session id returned is kept; later responses do not overwrite a
                // pending one.
                if (responseSessionId != null && pendingSessionId == null) {
                    pendingSessionId = responseSessionId
                }
                val outputBitmap = if (enhanceEnabled) {
                    val mask = result.response.editedImage?.mask
                    val decodedMask = mask?.let { BitmapCodec.decodeBase64(it) }
                    // Combine the returned mask with the previous brush mask when one exists
                    val combinedMask = if (!baseInpaintId.isNullOrBlank() && decodedMask != null) {
                        MaskUtils.combine(decodedMask, BitmapCodec.decodeBase64(baseInpaintId))
                    } else {
                        decodedMask
                    }
                    // combinedMask can be null here when the response carried no mask.
                    imageMerger.applyEditedMask(combinedMask, result.editingBitmap, originalBitmap)
                } else {
                    result.editingBitmap
                }
                // The bitmap is handed over before the result event is emitted.
                handleLoadedBitmap(outputBitmap)
                if (enhanceEnabled) {
                    val editedImage = response.editedImage
                    // Only editedBitmap is replaced, with the fitted output; a null editedImage
                    // stays null.
                    response = response.copy(
                        editedImage = editedImage?.copy(
                            editedBitmap = outputBitmap?.fitTo(appContext)
                        )
                    )
                }
                emitEraseResult(
                    response = response,
                    selectedObjectIds = result.selectedObjectIds,
                    clearTextAdjusts = brushCleanupAdjusts,
                    clearBrushAdjusts = clearBrushAdjusts
                )
                onEraseFinished()
            }

            else -> Unit
        }
    }
}

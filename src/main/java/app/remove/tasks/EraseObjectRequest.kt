/*
 * Builds one erase request from a session, optional masks and detected objects, sends it through
 * the repository, and turns a success into ErasedData. run fills an EraseObjectModel and selects
 * the objects to erase into pendingObjects. After the call it reuses that same list to report
 * which mask ids were sent. Each run overwrites pendingObjects.
 */
package app.remove.tasks

import android.graphics.Bitmap
import app.editor.models.ErasedData
import app.image.loadBitmap
import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponse
import ixvelio.app.remove.network.model.MaskObject

class EraseObjectRequest(
    private val sessionId: String,
    private val previewBitmap: Bitmap?,
    private val repository: ServiceDependencies,
    private val maskBase: String?,
    private val brushBitmap: Bitmap?,
    private val maskText: String?,
    private val maskWire: String?,
    private val invokeSd: Boolean,
    private val originalSessionId: String,
    private val detections: List<DetectObjectModel>,
    private val objects: List<DetectObjectModel>,
    private val requiredMaskIds: List<String>,
    private val excludedMaskIds: List<String>,
) {
    private var pendingObjects: List<DetectObjectModel> = emptyList()
    suspend fun run(): CustomResult<ErasedData> {
        val model = EraseObjectModel()
        model.invokeSd = invokeSd
        model.setOriginalSessionId(originalSessionId)
        model.setSessionId(sessionId)
        // The preview image is encoded only when sessionId is empty; when a session id is given,
        // it is never sent.
        if (sessionId.isEmpty()) {
            previewBitmap?.let {
                model.setOriginalPreviewImage(repository.imageEncoder.encodeBitmap(it, "erase_bitmap"))
            }
        }
        maskBase?.let { model.setMaskBase(repository.imageEncoder.encodeString(it, "mask_base")) }
        brushBitmap?.let { model.setMaskBrush(repository.imageEncoder.encodeBitmap(it, "mask_brush")) }
        maskText?.let { model.setMaskText(repository.imageEncoder.encodeString(it, "mask_text")) }
        maskWire?.let { model.setMaskWire(repository.imageEncoder.encodeString(it, "mask_wire")) }

        // Keeps detections whose requiredMaskId is required, plus objects that have no maskId or
        // whose requiredMaskId is not required, then drops excluded maskIds. For example, with
        // required [a], an object with requiredMaskId a and a maskId is left out.
        pendingObjects = buildList {
            addAll(detections.filter { requiredMaskIds.contains(it.requiredMaskId) })
            addAll(objects.filter {
                it.maskId.isNullOrEmpty() || !requiredMaskIds.contains(it.requiredMaskId)
            })
        }.filterNot { excludedMaskIds.contains(it.maskId) }

        // Box coordinates are truncated, so 12.7 becomes 12; an empty selection leaves mask
        // objects unset.
        val maskObjects = pendingObjects
            .map { MaskObject(it.box.map { pos -> pos.toInt() }, it.mask) }
            .takeIf { it.isNotEmpty() }

        maskObjects?.let {
            model.setMaskObjects(it)
        }
        val apiResult = safeApiCall { repository.eraseObject(model) }
        return when (apiResult) {
            is CustomResult.Error -> apiResult
            is CustomResult.Success -> {
                // Objects with a null maskId are sent but not listed; the bitmap is null when no
                // edited image comes back.
                val maskIds = pendingObjects.mapNotNull { it.maskId }
                val bitmapFromUri = apiResult.data.editedImage?.image?.let {
                    repository.context.loadBitmap(it)
                }
                CustomResult.Success(ErasedData(apiResult.data, ArrayList(maskIds), bitmapFromUri))
            }
        }
    }
}

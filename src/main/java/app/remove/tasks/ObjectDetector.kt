/*
 * Runs object detection on the current image and turns the response into AiDetectedData. It builds
 * a ScanObjectModel that carries either a session id or the stored preview body, then sends it
 * through ScanObjectCall wrapped in BitmapUtils.safeApiCall. On success it orders the detected
 * objects and attaches a cropped mask to each one; an error result is returned unchanged.
 */
package app.remove.tasks

import android.graphics.RectF
import app.editor.models.AiDetectedData
import hp.BitmapUtils
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel
import ixvelio.app.remove.network.model.ScanObjectResponse

internal class ObjectDetector(
    private val sessionId: String?,
    private val repository: ServiceDependencies
) {

    internal suspend fun detect(): CustomResult<AiDetectedData> {
        return ScanObjectModel().apply {
            val sessionId = this@ObjectDetector.sessionId
            // An empty session id counts as absent, so exactly one of the two fields is set: the
            // preview body when there is no session id, otherwise the session id.
            if (sessionId.isNullOrEmpty()) {
                originalPreviewImage = repository.preferences.originalPreviewBody()
            } else {
                setSessionId(sessionId)
            }
        }.let {
            BitmapUtils.safeApiCall(ScanObjectCall(repository, it)::call)
        }.let {
            when (it) {
                is CustomResult.Success -> {
                    val originalBitmap = repository.preferences.originalBitmap()
                    val response = it.data as ScanObjectResponse
                    val suggestIds = response.suggestObjectIds.orEmpty().toSet()

                    // sortedBy is stable, so the second sort puts suggested types first (false
                    // sorts before true) while keeping ascending boxSize within each group. For
                    // example, suggested 50, other 10 and suggested 20 come out as 20, 50, 10.
                    response.objects
                        .sortedBy { it.boxSize }
                        .sortedBy {
                            it.objType !in suggestIds
                        }
                        .map {
                            // The box is read as left, top, right, bottom. Each object is modified
                            // in place with a mask cropped from the stored original bitmap.
                            val rect = RectF(it.box[0], it.box[1], it.box[2], it.box[3])
                            it.maskImageBase64 = BitmapUtils.cropMaskBase64(originalBitmap, repository.context, rect)
                            it
                        }.let {
                            // The final flag is true only when the server suggested at least one
                            // object type.
                            CustomResult.Success(
                                AiDetectedData(
                                    response.sessionId,
                                    it,
                                    response.suggestObjectIds.orEmpty(),
                                    null,
                                    response.suggestObjectIds.orEmpty().isNotEmpty()
                                )
                            )
                        }
                }

                is CustomResult.Error -> {
                    it
                }
            }
        }
    }
}

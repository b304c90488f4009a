/*
 * Asks the API to scan for text, sending the session ID when one exists and otherwise the stored
 * preview image. A success becomes AiDetectedData carrying the session ID, mask and text flag;
 * errors pass through unchanged.
 */
package app.remove.tasks

import app.editor.models.AiDetectedData
import util.orFalse
import hp.BitmapUtils.runRequest
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel

internal suspend fun requestTextDetection(
    sessionId: String?,
    dependencies: ServiceDependencies,
): CustomResult<AiDetectedData> {
    val request = ScanObjectModel()
    // A null or empty session ID falls back to the stored preview image, so only one of the two is
    // set here.
    if (!sessionId.isNullOrEmpty()) {
        request.setSessionId(sessionId)
    } else {
        request.setOriginalPreviewImage(AppPreferences.previewImage())
    }
    return when (val result = runRequest {
        dependencies.api.scanText(
            sessionId = request.sessionId,
            image = request.originalPreviewImage,
        )
    }) {
        is CustomResult.Error -> result
        is CustomResult.Success -> {
            val response = result.data
            CustomResult.Success(
                AiDetectedData(
                    response.sessionId,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    response.mask,
                    response.havingText.orFalse(),
                ),
            )
        }
    }
}

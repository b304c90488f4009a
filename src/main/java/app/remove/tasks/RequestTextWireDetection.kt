/*
 * Detects wires through requestScanObject, sending the session ID when present or else the stored
 * preview image. Success maps into AiDetectedData with the session ID, mask and wire flag; errors
 * are returned as they are.
 */
package app.remove.tasks

import app.editor.models.AiDetectedData
import util.orFalse
import hp.BitmapUtils.runRequest
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel

internal suspend fun requestTextWireDetection(
    sessionId: String?,
    dependencies: ServiceDependencies,
): CustomResult<AiDetectedData> {
    val request = ScanObjectModel()
    if (!sessionId.isNullOrEmpty()) {
        request.setSessionId(sessionId)
    } else {
        request.setOriginalPreviewImage(AppPreferences.previewImage())
    }
    return when (val result = runRequest {
        requestScanObject(dependencies, request)
    }) {
        is CustomResult.Error -> result
        is CustomResult.Success -> {
            val response = result.data
            // Both list fields stay empty; only the session ID, mask and wire flag come from the
            // response.
            CustomResult.Success(
                AiDetectedData(
                    response.sessionId,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    response.mask,
                    response.havingWire.orFalse(),
                ),
            )
        }
    }
}

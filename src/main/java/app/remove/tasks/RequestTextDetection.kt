package app.remove.tasks

import app.editor.models.AiDetectedData
import extensions.orFalse
import network.runServiceClickLaunch
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel

private suspend fun requestTextDetection(
    sessionId: String?,
    dependencies: ServiceDependencies,
): CustomResult<AiDetectedData> {
    val request = ScanObjectModel()
    // A non-empty session id wins; the preview image is sent only when sessionId is null or empty.
    if (!sessionId.isNullOrEmpty()) {
        request.setSessionId(sessionId)
    } else {
        request.setOriginalPreviewImage(AppPreferences.previewImage())
    }
    return when (val result = runServiceClickLaunch {
        dependencies.api.scanText(
            sessionId = request.getSessionId(),
            image = request.getOriginalPreviewImage(),
        )
    }) {
        is CustomResult.Error -> result
        is CustomResult.Success -> {
            val response = result.getData()
            // Both detected lists stay empty, and a null having-text flag becomes false.
            CustomResult.Success(
                AiDetectedData(
                    response.getSessionId(),
                    emptyList(),
                    emptyList(),
                    response.getMask(),
                    response.getHavingText().orFalse(),
                ),
            )
        }
    }
}

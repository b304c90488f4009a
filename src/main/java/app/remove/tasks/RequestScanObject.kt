/*
 * Sends a wire scan through the API with the request's session ID and preview image, and returns
 * the API's result unchanged.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel
import ixvelio.app.remove.network.model.TextDetectionResponse

internal suspend fun requestScanObject(
    repository: ServiceDependencies,
    request: ScanObjectModel,
): CustomResult<TextDetectionResponse> =
    repository.api.scanWire(
        sessionId = request.sessionId,
        image = request.originalPreviewImage,
    )

package app.remove.tasks

import app.auth.ApiService
import hp.BitmapUtils
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.TextDetectionResponse
import okhttp3.MultipartBody

/**
 * The text and wire detection calls as the removal tasks make them: each sends whichever of the
 * session id and preview image parts it is given and wraps the reply in a CustomResult.
 */
internal class DetectionApi(private val store: ApiService) {
    suspend fun scanText(sessionId: MultipartBody.Part?, image: MultipartBody.Part?): CustomResult<TextDetectionResponse> =
        BitmapUtils.safeApiCall { store.detectText(sessionId, image) }

    suspend fun scanWire(sessionId: MultipartBody.Part?, image: MultipartBody.Part?): CustomResult<TextDetectionResponse> =
        BitmapUtils.safeApiCall { store.detectWires(sessionId, image) }
}

/** The detection calls over this dependency set's API service. */
internal val ServiceDependencies.api: DetectionApi
    get() = DetectionApi(store)

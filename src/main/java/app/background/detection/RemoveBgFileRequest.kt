package app.background.detection

import jp.f0_2

class RemoveBgFileRequest(
    private val viewModel: BackgroundDetectionViewModel,
    private val file: f0_2
) {
    /**
     * Returns the raw service response so the caller can wrap it in safeApiCall.
     */
    suspend fun request(): Any {
        return viewModel.apiService.removeBackground(file)
    }
}

package ixvelio.app.remove.screen.aiart

import okhttp3.MultipartBody.Part as ImageData

/**
 * Forwards the five multipart parts unchanged; null parts are passed through as they are.
 */
suspend fun SubmitTransformRequest(
    viewModel: AiArtViewModel,
    imageIdPart: ImageData?,
    inputImagePart: ImageData?,
    stylePart: ImageData?,
    runConfigPart: ImageData?,
    resultCountPart: ImageData?
): retrofit2.Response<ixvelio.app.remove.network.model.AnimeResponse> = viewModel.apiService.generateAnimeImage(
    imageIdPart,
    inputImagePart,
    stylePart,
    runConfigPart,
    resultCountPart
)

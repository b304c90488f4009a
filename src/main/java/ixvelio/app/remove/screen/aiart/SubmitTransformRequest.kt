package ixvelio.app.remove.screen.aiart

import multipart.ImageData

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
): Any? = viewModel.apiService.generateAnimeImage(
    imageIdPart,
    inputImagePart,
    stylePart,
    runConfigPart,
    resultCountPart
)

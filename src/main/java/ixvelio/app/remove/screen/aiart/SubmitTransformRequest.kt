/*
 * Passes the five multipart parts to the generateAnimeImage call exactly as given and returns its
 * raw Retrofit response.
 */
package ixvelio.app.remove.screen.aiart

import okhttp3.MultipartBody

suspend fun SubmitTransformRequest(
    viewModel: AiArtViewModel,
    imageIdPart: MultipartBody.Part?,
    inputImagePart: MultipartBody.Part?,
    stylePart: MultipartBody.Part?,
    runConfigPart: MultipartBody.Part?,
    resultCountPart: MultipartBody.Part?
): retrofit2.Response<ixvelio.app.remove.network.model.AnimeResponse> = viewModel.apiService.generateAnimeImage(
    imageIdPart,
    inputImagePart,
    stylePart,
    runConfigPart,
    resultCountPart
)

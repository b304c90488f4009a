/*
 * Sends the current image and a chosen style to the transform endpoint and folds the outcome into
 * the view model state. It first shows a loading popup, then uploads either the stored image id
 * or, when there is none, the temp image file. A decodable base64 result is saved as a temp bitmap
 * and recorded in the results list. An undecodable result or an API error is reported to the view
 * model, while a 429 that carries a retry-after value is stored in state instead. An analytics
 * event ends every path except the undecodable result.
 */
package ixvelio.app.remove.screen.aiart

import analytics.Analytics

import app.ui3.safeApiCall

import http2.AppContextProvider

import androidx.core.os.bundleOf

import app.remove.tasks.AppPreferences
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody

import okhttp3.MultipartBody

import android.graphics.BitmapFactory
import android.util.Base64

import app.lifecycle.IxveLioPrefs

import app.ui.state.ProgressLoading

import ixvelio.app.remove.R
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.network.model.AnimeResponse
import ixvelio.app.remove.network.model.CustomResult

suspend fun TransformAnimeEffect(viewModel: AiArtViewModel, effect: AnimeEffect) {
    while (true) {
        val currentState = viewModel.state.value
        val newState = currentState.copy(
            progressLoading = ProgressLoading(R.string.popup_loading_anime_transform),
            hasError = false
        )
        if (viewModel.state.compareAndSet(currentState, newState)) break
    }

    var imageId: String? = viewModel.state.value.imageId
    // An empty id is treated like a missing one, so the file upload path is taken.
    if (imageId.isNullOrEmpty()) {
        imageId = null
    }

    val imageIdPart = imageId?.let { MultipartBody.Part.createFormData("image_id", it) }
    // Only one of image_id or input_image is sent, and the temp file is read only when no id
    // exists.
    val inputImagePart = if (imageIdPart == null) {
        val prefs = File(AppPreferences.getTempImagePath())
        MultipartBody.Part.createFormData("input_image", prefs.name, prefs.asRequestBody())
    } else null

    val stylePart = MultipartBody.Part.createFormData("style", effect.styleId ?: "")
    val runConfigPart = MultipartBody.Part.createFormData("run_config", "super")
    val resultCountPart = MultipartBody.Part.createFormData("n_results", "1")

    val result = safeApiCall {
        SubmitTransformRequest(viewModel, imageIdPart, inputImagePart, stylePart, runConfigPart, resultCountPart)
    } as CustomResult<*>

    if (result is CustomResult.Success<*>) {
        val data = result.data as AnimeResponse
        val outputImage = data.outputImage
        val bitmap = if (outputImage != null) {
            Base64.decode(outputImage, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } else null

        // This covers both a missing outputImage and bytes that BitmapFactory cannot decode.
        // Either case returns before analytics is logged.
        if (bitmap == null) {
            viewModel.emitFailure(1400, ApplyStyleErrorAction.INSTANCE)
            AiArtViewModel.showError(viewModel)
            return
        } else {
            // The bitmap is recycled right after it is written, so it must not be used past this
            // point. A failed save yields an empty path.
            val savedPath = AppPreferences.saveTempBitmapPath(bitmap) ?: ""
            bitmap.recycle()

            val mediaResult = AnimeMediaResult(savedPath, data.imageId ?: "")
            val newImageId = data.imageId ?: ""
            val showTooltip = !IxveLioPrefs.getBooleanPref(AppContextProvider.getContext(), "IS_ANIME_REFRESH_TOOLTIP_SHOWED", false)

            // Replace a result with the same path, otherwise append it
            val existingIndex = viewModel.state.value.results.indexOfFirst { it.animeImagePath == mediaResult.animeImagePath }
            
            val updatedResults = viewModel.state.value.results.toMutableList().apply {
                if (existingIndex != -1) {
                    this[existingIndex] = mediaResult
                } else {
                    add(mediaResult)
                }
            }

            // The image id returned by the server replaces the stored one, so the next transform
            // sends that id instead of uploading the file again.
            while (true) {
                val currentState = viewModel.state.value
                val newState = currentState.copy(
                    results = updatedResults,
                    currentResult = mediaResult,
                    imageId = newImageId,
                    progressLoading = null,
                    showRefreshTooltip = showTooltip
                )
                if (viewModel.state.compareAndSet(currentState, newState)) break
            }
        }
    } else if (result is CustomResult.Error) {
        AiArtViewModel.showError(viewModel)
        val statusCode = result.statusCode
        // Only HTTP 429 together with a retryAfter value counts as rate limiting. Anything else,
        // including a 429 without a retry value, goes to error reporting.
        if (statusCode == null || statusCode.toInt() != 429 || result.retryAfter == null) {
            val errorMessage = result.errorMessage
            // These two server error codes send a dedicated error event instead of the generic
            // failure.
            if (listOf(400001, 400002).contains(errorMessage?.errorCode)) {
                viewModel.sendEvent(AiArtErrorContent.INSTANCE)
            } else {
                viewModel.emitFailure(result.errorCode, ApplyStyleErrorAction.INSTANCE)
            }
        } else {
            while (true) {
                val currentState = viewModel.state.value
                val newState = currentState.copy(retryAfter = result.retryAfter)
                if (viewModel.state.compareAndSet(currentState, newState)) break
            }
        }
    }

    // This is logged after both success and API error, and the style id defaults to an empty
    // string.
    val styleId = effect.styleId ?: ""
    val bundle = bundleOf(
        Pair("style_id", styleId),
        Pair("quality", "super")
    )
    Analytics.getInstance().logEvent("ANIME_EDITOR_TRANSFORM_IMAGE", bundle)
}

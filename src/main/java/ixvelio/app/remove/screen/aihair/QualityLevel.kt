/*
 * Applies one AIHairStyle to the image in the view model's state. It shows a loading message and
 * builds a three-part multipart request (image_id, input_image, style). It sends the request
 * through ApiService, taken from Koin, and writes the outcome back to the state with compareAndSet
 * loops. A decoded output image is saved to a temp file, appended to results and made current.
 * Errors go to showError, and then either emitFailure or, on a rate limit, a stored retryAfter.
 * The analytics event is logged on every path except the early return for an image that cannot be
 * decoded.
 */
package ixvelio.app.remove.screen.aihair

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.os.bundleOf
import app.auth.ApiService
import app.remove.tasks.AppPreferences
import app.ui.state.ProgressLoading
import app.ui3.safeApiCall
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.R
import ixvelio.app.remove.data.AIHairStyle
import ixvelio.app.remove.network.model.AIHairTransformResponse
import ixvelio.app.remove.network.model.CustomResult
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.java.KoinJavaComponent

/**
 * Applies one hair style to the image: sends the stored image id (or the image itself the first
 * time), keeps the returned image as a new result and makes it current.
 */
class QualityLevel(private val viewModel: AiHairViewModel, private val style: AIHairStyle, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        while (true) {
            val value = state.value
            // Mask 15743 replaces progressLoading (128) and hasError (512).
            if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, null, null, null, null, null, null, ProgressLoading(R.string.popup_loading_anime_transform), false, false, null, null, false, false, 15743))) break
        }
        // An empty stored id counts as absent, so the image file is uploaded instead.
        val imageId = state.value.imageId.takeUnless { it.isNullOrEmpty() }
        // The id part exists only when an id is stored. For example, on the first call imageId is
        // empty, so imageIdPart is null and the file itself is uploaded.
        val imageIdPart = imageId?.let { MultipartBody.Part.createFormData("image_id", it) }
        val file = File(state.value.originalImagePath)
        val inputImagePart = if (imageIdPart == null) {
            MultipartBody.Part.createFormData("input_image", file.name, file.asRequestBody())
        } else {
            // With an id, input_image is still sent as an empty field, and image_id is sent empty
            // when absent, so the request always carries all three parts.
            MultipartBody.Part.createFormData("input_image", "")
        }
        val stylePart = MultipartBody.Part.createFormData("style", style.styleId ?: "")
        val apiService = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        val result = safeApiCall {
            apiService.transformHair(imageIdPart ?: MultipartBody.Part.createFormData("image_id", ""), inputImagePart, stylePart)
        } as CustomResult<*>

        if (result is CustomResult.Success<*>) {
            val data = result.data as AIHairTransformResponse
            // outputImage holds Base64 image bytes; a missing field, or bytes BitmapFactory cannot
            // decode, give a null bitmap.
            val bitmap = data.outputImage?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            // This path emits error code 1400 and returns before the analytics event.
            if (bitmap == null) {
                viewModel.emitFailure(1400, AiHairApplyStyleErrorAction.INSTANCE)
                AiHairViewModel.showError(viewModel)
                return
            }
            // A failed save gives an empty path. The bitmap is recycled only after it is saved,
            // because recycling frees its pixels.
            val savedPath = AppPreferences.saveTempBitmapPath(bitmap) ?: ""
            bitmap.recycle()
            val hairResult = AiHairResult(savedPath, data.outputId ?: "")
            // The list is copied before the append, so the list held by the current state is not
            // changed.
            val results = state.value.results.toMutableList().apply { add(hairResult) }
            // The response's imageId is stored, so the next style is sent by id without uploading
            // the file again. A null id becomes empty, which makes the next call upload the file.
            while (true) {
                val value = state.value
                // Mask 16167 replaces results (8), currentResult (16), imageId (64) and
                // progressLoading (128).
                if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, null, null, results, hairResult, null, data.imageId ?: "", null, false, false, null, null, false, false, 16167))) break
            }
        } else if (result is CustomResult.Error) {
            // showError runs for every error result, before the rate-limit check.
            AiHairViewModel.showError(viewModel)
            // A 429 with a retryAfter value stores the wait time; any other error is reported.
            if (result.statusCode == 429 && result.retryAfter != null) {
                // Mask 15359 replaces only retryAfter (1024).
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, null, null, null, null, null, null, null, false, false, result.retryAfter, null, false, false, 15359))) break
                }
            } else {
                viewModel.emitFailure(result.errorCode, AiHairApplyStyleErrorAction.INSTANCE)
            }
        }
        // A style with a null styleId is logged as an empty string.
        Firebase.analytics.logEvent("HAIR_AI__TRANSFORM_IMAGE", bundleOf("style_id" to (style.styleId ?: "")))
    }
}

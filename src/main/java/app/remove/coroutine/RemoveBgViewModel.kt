package app.remove.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.Base64
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.ui.state.ProgressLoading
import app.ui.state.UiState
import app.util.toRect
import ixvelio.app.remove.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * View model of the remove-background job, shared by the screens of RemoveBackgroundActivity. It
 * sends the picked image to the server, which answers with the mask of the foreground; the image
 * and that mask make the cut-out the editor works on. Each change of the image, the mask or the
 * crop goes out through state.
 */
class RemoveBgViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {

    @JvmField
    val state = MutableStateFlow(EditorUpdate())

    /** Errors of the job, for the screen to show. */
    val stateFlow: Flow<UiState>
        get() = eventFlow

    /** Puts a new image and mask (and crop) in the state; updateMain makes the editor record an undo step. */
    fun updateImages(
        editingBitmap: Bitmap?,
        editingBitmapPath: String?,
        maskBitmap: Bitmap?,
        maskBitmapPath: String?,
        cropRect: Rect?,
        reset: Boolean = false,
        updateMain: Boolean = false,
    ) {
        state.update {
            EditorUpdate.`copy$default`(
                it, editingBitmap, editingBitmapPath, maskBitmap, maskBitmapPath, cropRect,
                null, null, null, reset, updateMain, null, null, 32 or 64 or 128 or 1024 or 2048,
            )
        }
    }

    /**
     * Loads the image at uri, uploads it and turns the server's answer into the mask. The first
     * result resets the editor's history. Failures go to the error flow.
     */
    suspend fun removeBackground(uri: Uri) {
        setProgress(ProgressLoading(R.string.popup_loading_processing_remove_background))
        val source = withContext(Dispatchers.IO) { loadSource(uri) }
        if (source == null) {
            setProgress(null)
            emitResultError(ixvelio.app.remove.network.model.CustomResult.Error(1400, IllegalStateException("Unable to read $uri")))
            return
        }
        val (sourceBitmap, sourceFile) = source
        state.update {
            EditorUpdate.`copy$default`(it, null, null, null, null, null, sourceFile.path, null, null, false, false, null, null, 4063)
        }
        val response = try {
            val part = MultipartBody.Part.createFormData(
                "input_image", sourceFile.name, sourceFile.asRequestBody("image/*".toMediaType()),
            )
            apiService.removeBackground(part)
        } catch (e: Exception) {
            setProgress(null)
            emitResultError(ixvelio.app.remove.network.model.CustomResult.Error(1600, e))
            return
        }
        val body = response.body()
        val output = body?.outputImage
        if (!response.isSuccessful || output == null) {
            setProgress(null)
            emitResultError(ixvelio.app.remove.network.model.CustomResult.Error(1400, IllegalStateException("HTTP ${response.code()}"), response.code()))
            return
        }
        val mask = withContext(Dispatchers.Default) { decodeMask(output, sourceBitmap.width, sourceBitmap.height) }
        if (mask == null) {
            setProgress(null)
            emitResultError(ixvelio.app.remove.network.model.CustomResult.Error(1400, IllegalStateException("Bad mask")))
            return
        }
        val maskFile = withContext(Dispatchers.IO) { save(mask, "mask") }
        val box = body.box.toRect()
        state.update {
            EditorUpdate(
                sourceBitmap, sourceFile.path, mask, maskFile.path, null, sourceFile.path,
                sourceFile.path, null, true, false, body.obj, box,
            )
        }
    }

    private fun setProgress(progress: ProgressLoading?) {
        state.update {
            EditorUpdate.`copy$default`(it, null, null, null, null, null, null, null, progress, false, false, null, null, 3967)
        }
    }

    /** The picked image, no larger than MAX_DIMENSION on its longer side, and its copy in the cache. */
    private fun loadSource(uri: Uri): Pair<Bitmap, File>? {
        val decoded = try {
            if (uri.scheme == null || uri.scheme == "file") {
                BitmapFactory.decodeFile(uri.path)
            } else {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        } ?: return null
        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (longer > MAX_DIMENSION) {
            val scale = MAX_DIMENSION.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else {
            decoded
        }
        // The shown image gets an alpha channel (a JPEG has none), so the cut-out can be transparent.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true).apply { setHasAlpha(true) } to save(bitmap, "source")
    }

    /** The server's base64 image at the source size; its alpha is the mask. */
    private fun decodeMask(base64: String, width: Int, height: Int): Bitmap? {
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val mask = if (decoded.width != width || decoded.height != height) {
            Bitmap.createScaledBitmap(decoded, width, height, true)
        } else {
            decoded
        }
        return mask.copy(Bitmap.Config.ARGB_8888, true)
    }

    private fun save(bitmap: Bitmap, name: String): File {
        val dir = File(context.cacheDir, "remove_background").apply { mkdirs() }
        val file = File(dir, "${name}_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        private const val MAX_DIMENSION = 2048

        /** updateImages with the defaults of the fields whose bit is set in mask (32 reset, 64 updateMain). */
        @JvmStatic
        fun updateImages(
            viewModel: RemoveBgViewModel,
            editingBitmap: Bitmap?,
            editingBitmapPath: String?,
            maskBitmap: Bitmap?,
            maskBitmapPath: String?,
            cropRect: Rect?,
            reset: Boolean,
            updateMain: Boolean,
            mask: Int,
        ) {
            viewModel.updateImages(
                editingBitmap, editingBitmapPath, maskBitmap, maskBitmapPath, cropRect,
                if (mask and 32 != 0) false else reset,
                if (mask and 64 != 0) false else updateMain,
            )
        }
    }
}

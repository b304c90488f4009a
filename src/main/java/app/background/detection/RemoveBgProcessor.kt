/*
 * Runs one background-removal pass for a source image. It picks a size limit from remote config
 * and premium status, turns the URI into a local file, publishes a preview, uploads the file, then
 * publishes either removed-image data or an error through the view model. The secondary state
 * holds the preview pair while the request runs and is set back to null afterwards. A failed copy
 * returns before any preview is set.
 */
package app.background.detection

import android.net.Uri
import app.lifecycle.PremiumPrefs
import app.ui3.safeApiCall
import app.remove.tasks.RemoteConfig
import app.serialization.ActionsHelper
import app.ui.state.GenericErrorState
import app.util.isFilePath
import app.util.toRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import java.io.File
import android.graphics.Bitmap
import ei.toImageData
import ei.uriToFile

class RemoveBgProcessor(
    private val sourceUri: Uri,
    private val viewModel: BackgroundDetectionViewModel
) {
    suspend fun process() {
        val config = RemoteConfig.getRemoveBgConfig()
        val dimension = if (PremiumPrefs.isPremium()) {
            config.premiumDimension
        } else {
            config.freeDimension
        }

        // Content URIs are copied to a temp file capped at the dimension. Plain file paths are
        // used directly. Anything else is decoded to a bitmap and saved, and if no bitmap comes
        // back the URI string itself is used as the path.
        val file = if (sourceUri.scheme?.startsWith("content") == true) {
            val uri = viewModel.bitmapHandler.copyToTempFile(sourceUri, dimension)
            if (uri == null) {
                viewModel.sendEvent(GenericErrorState())
                return
            }
            uri.uriToFile()
        } else if (isFilePath(sourceUri.toString())) {
            File(sourceUri.toString())
        } else {
            val bitmap = viewModel.bitmapHandler.resolveUri(sourceUri) as Bitmap?
            val path = bitmap?.let { viewModel.bitmapHandler.saveTempBitmapPath(it) } ?: sourceUri.toString()
            File(path)
        }

        val decoded = viewModel.bitmapHandler.loadBitmap(file.getPath() ?: "")
        // Preview the source image as "not finished yet" while the request runs
        viewModel.mutableSecondaryState.update { Pair(decoded, false) }

        val part = file.toImageData("input_image")
        val result = safeApiCall {
            RemoveBgFileRequest(viewModel, part).request()
        }

        // A result that is neither success nor error does nothing here but still reaches the reset
        // below.
        when (val customResult = result as CustomResult<*>) {
            is CustomResult.Success -> {
                val response = customResult.data as RemoveBackgroundResponse
                val box = response.box?.toRect()
                // A missing box, or one at most 2 px wide, counts as no subject found. Width 2
                // shows the dialog; width 3 goes on to build the result.
                if (box == null || box.width() <= 2) {
                    viewModel.sendEvent(NoBackgroundDialogTexts.INSTANCE)
                } else {
                    val removedImageData =
                        viewModel.repository.create(Uri.fromFile(file), response)

                    if (removedImageData != null) {
                        viewModel.mutableState.update { removedImageData }
                    } else {
                        viewModel.sendEvent(GenericErrorState())
                    }
                }
            }

            is CustomResult.Error -> {
                // The error handler's one-second delay and emit run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    RemoveBgErrorHandler(viewModel, customResult).handle()
                }
            }

            else -> {}
        }

        // Clears the preview after success, error or any other result alike.
        viewModel.mutableSecondaryState.update { null }
    }
}

package ixvelio.app.remove.screen.skywizard

import apicall.launchIO
import bitmaps.getBitmapFromUrl
import java.io.File
import kotlinx.coroutines.flow.update
import multipart.toMultipartBodyPart
import ixvelio.app.remove.network.model.CustomResult

/**
 * Uploads the current image to the sky mask API and stores the returned mask bitmap.
 * On an API error the error flag is raised and [GetMask] is shown after a delay.
 */
internal suspend fun SkyWizardViewModel.detectSky() {
    // Clears an error left by an earlier attempt, so a retry starts without the error flag.
    _editorState.update { it.copy(hasError = false) }
    setMessage(ixvelio.app.remove.R.string.popup_loading_detecting_sky)

    // Prefer the temporary input image; fall back to the default temp image file.
    val localFile = File(appPreferences.getTempDirectory() + "be_input_image_temp.jpg")
        .takeIf { it.exists() }
        ?: appPreferences.getTempImageFile()
    val imageFilePart = localFile.toMultipartBodyPart("input_image")

    val result = launchIO { apiService.getSkyMask(imageFilePart) }

    when (result) {
        is CustomResult.Success -> {
            val outputUrl = result.data.outputImage
            // A success without an output url leaves maskBitmap unchanged and raises no error.
            if (outputUrl != null) {
                val bitmap = context.getBitmapFromUrl(outputUrl)
                _editorState.update { it.copy(maskBitmap = bitmap) }
            }
        }
        is CustomResult.Error -> {
            _editorState.update { it.copy(hasError = true) }
            setStateAfterDelay(1400, GetMask.INSTANCE)
        }
    }

    // Runs after both branches, including after the error branch has scheduled GetMask: the progress shown above is cleared.
    SkyWizardViewModel.resetState(this)
}

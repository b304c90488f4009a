/*
 * Runs background removal on the most recent image and records the outcome in handler.state. It
 * first sets a loading message, then copies the last bitmap and path from appPreferences into
 * state, and sends the input image through RemoveBackgroundTask. On success it decodes the
 * returned base64 image, saves it, and stores the new path, bitmap, box and labels. Each result
 * branch clears progress, and both failure branches show error 1400 with REMOVE_BACKGROUND.
 */
package app.remove.coroutine

import app.remove.api.BitmapUtils
import app.remove.args.ArgumentDelegates
import app.remove.image.BitmapLoader
import app.remove.upload.ImageData
import app.ui.state.ProgressLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class ProcessImageTask(private val handler: HandleErrorFunction) {

    suspend operator fun invoke(scope: CoroutineScope) {

            handler.state.update { current ->
                current.copy(
                    progress = ProgressLoading(
                        messageResId = R.string.popup_loading_processing_remove_background
                    )
                )
            }

            val inputBitmap = handler.appPreferences.lastBitmap
            val inputPath = handler.appPreferences.lastImagePath

            // Before the request starts, inputPath and originalPath are both set to the same
            // stored path.
            handler.state.update {
                it.copy(
                    inputPath = inputPath,
                    inputBitmap = inputBitmap,
                    originalPath = inputPath,)
            }

            // The request data comes from inputImagePath, which is a different preference from the
            // lastImagePath read above.
            val imageData: ImageData  = ArgumentDelegates.createImageData(
                handler.appPreferences.inputImagePath, "input_image"
            )

            // The repository call runs inside BitmapUtils.removeBackground, which yields a
            // CustomResult that the when below splits into Success and Error.
            val result = BitmapUtils.removeBackground { RemoveBackgroundTask(handler,imageData)() }
            when (result) {
                    is CustomResult.Success -> {
                        val resultBase64 = result.data.outputImage
                        // A success with a null outputImage clears the loading progress and
                        // shows the same error as a failed request.
                        resultBase64?.let {
                            val bitmap = BitmapLoader.loadBitmap(handler.context,it)

                            // The path returned by saveBitmap is stored as both resultPath and
                            // outputPath.
                            val imagePath = handler.blurProcessor.saveBitmap(  bitmap)
                            handler.state.update { current ->
                                current.copy(
                                    resultPath = imagePath,
                                    resultBitmap = bitmap,
                                    outputPath = imagePath,
                                    progress = null,
                                    mask = result.data.box,
                                    labels = result.data.obj
                                )
                            }

                        } ?: run {
                            handler.state.update { current ->
                                current.copy(
                                    progress = null,
                                )
                            }
                            handler.showError(1400, ErrorType.REMOVE_BACKGROUND)
                        }
                    }
                    is CustomResult.Error -> {

                        handler.state.update { current ->
                            current.copy(
                                progress = null,
                            )
                        }
                        handler.showError(1400, ErrorType.REMOVE_BACKGROUND)
                    }

            }

    }
 }

/*
 * Runs one background-removal pass for a passport photo and reports each stage through the view
 * model's flows. It copies the input to a temp file capped at a premium- or free-tier dimension,
 * publishes the input bitmap as a not-done preview, and uploads it. On success it decodes the
 * output, publishes it as done and, if the response has two-coordinate middleTop and middleBottom
 * points, redraws it on a canvas shaped to the template so the face size and head position match.
 * The saved PNG path goes to selectedItem, and failures go to showError or handleError. Unless the
 * copy fails or an exception escapes, clearSelection runs and errorMessage is reset to null at the
 * end.
 */
package ls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import androidx.core.graphics.createBitmap
import androidx.core.util.component1
import androidx.core.util.component2
import app.lifecycle.IxveLioPrefs
import ei.toImageData
import ei.uriToFile
import app.ui3.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mb.decodeBitmap
import md.scaleAround
import app.remove.tasks.RemoteConfig
import app.ui.state.GenericErrorState
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import app.ui.util.fitSize
import kotlin.math.min

class RemoveBgProcessor(
    private val viewModel: PopupStateViewModel,
    private val imageUri: Uri,
    private val template: PassportTemplate,
) {
    suspend fun process() {
            // Premium users get the larger cap from the remote config; the same choice is made
            // again below for the output canvas.
            val maxDimension = if (IxveLioPrefs.isPremiumUser())
                RemoteConfig.removeBgConfig().premiumDimension
            else RemoteConfig.removeBgConfig().freeDimension
            val resizedUri = viewModel.appPreferences.copyToTempFile(imageUri, maxDimension)
            // A failed copy shows a generic error and returns before any preview, so the final
            // clearing steps are skipped.
            if (resizedUri == null) {
                viewModel.showError( GenericErrorState())
                return
            }

            val imageFile = resizedUri.uriToFile()
            val inputBitmap =
                viewModel.appPreferences.loadBitmap(imageFile.absolutePath)
            // The pair holds a bitmap and a done flag; false marks the input shown while the
            // server works.
            viewModel.errorMessage.update {
                Pair(
                    inputBitmap,
                    false
                )
            }

            val uploadFile = imageFile.toImageData("input_image")
            val response = safeApiCall { viewModel.apiService.makePassportV2(uploadFile) }
            when (response) {
                is CustomResult.Success -> {
                    val data = response.data
                    // A null or blank output image publishes no result and only sets isLoading to
                    // true.
                    if(!data.outputImage.isNullOrBlank()) {
                        // Decoding, drawing and saving run on the IO dispatcher.
                        withContext(Dispatchers.IO){
                        var resultBitmap = decodeBitmap(
                            data.outputImage
                        )
                        viewModel.errorMessage.update {
                            Pair(
                                resultBitmap,
                                true
                            )
                        }
                        val defaultPoint = listOf<Int>()
                        // Both points must have exactly two entries, read as [x, y]; otherwise the
                        // decoded bitmap is saved without alignment.
                        if ((data.middleTop
                                ?: defaultPoint).size == 2 &&
                            (data.middleBottom
                                ?: defaultPoint).size == 2
                        ) {
                            val passportRatio =
                                template.exportWidth / template.exportHeight.toFloat()
                            val maxImageDimension =
                                if (IxveLioPrefs.isPremiumUser()) {
                                    RemoteConfig.removeBgConfig().premiumDimension
                                } else {
                                    RemoteConfig.removeBgConfig().freeDimension
                                }
                            // The box returned by fitSize for the template ratio, within the
                            // bitmap size capped at the tier dimension, becomes the size of the
                            // output canvas.
                            val bboxSize = fitSize(
                                passportRatio,
                                min(resultBitmap.width, maxImageDimension),
                                min(resultBitmap.height, maxImageDimension)
                            )

                            val (faceBboxWidth, faceBboxHeight) = bboxSize

                            // Center the image, scale it so the face matches the template's face height,
                            // then move the face to the template's horizontal center and head offset
                            val matrix = Matrix()

                            val currentCenterX = resultBitmap.width / 2f
                            val currentCenterY = resultBitmap.height / 2f
                            val targetCenterX  = faceBboxWidth / 2f
                            val targetCenterY  = faceBboxHeight / 2f

                            // The first move puts the bitmap centre on the box centre: a 1000x1400
                            // bitmap in a 1000x1000 box shifts by (0, -200).
                            matrix.postTranslate(
                                targetCenterX - currentCenterX,
                                targetCenterY  - currentCenterY
                            )

                            val faceHeight = (
                                    data.middleBottom!![1] - data.middleTop!![1]
                                    ).toFloat()

                            val defaultFaceHeight = faceBboxHeight * template.faceHeightRatio

                            // Worked example: box height 1000 with faceHeightRatio 0.5 gives a
                            // target of 500; a detected face height of 400 gives a scale of 1.25.
                            val scaleRatio = defaultFaceHeight / faceHeight

                            // Scaling about the box centre, which the first move made the bitmap
                            // centre, keeps the image centred while it grows or shrinks.
                            matrix.postScale(scaleRatio, scaleRatio, faceBboxWidth / 2f, faceBboxHeight / 2f)

                            // The face midpoint is moved into box coordinates by the same shift as
                            // the first translation.
                            val faceBboxX =
                                ((data.middleTop[0] + data.middleBottom[0]) / 2f) + (targetCenterX - currentCenterX)
                            val faceBboxY =
                                ((data.middleTop[1] + data.middleBottom[1]) / 2f) + (targetCenterY - currentCenterY)
                            // scaleAround follows the face midpoint through the same scale and
                            // centre as postScale, giving where it lands before the last move.
                            val x1 = faceBboxX.scaleAround(targetCenterX, scaleRatio, targetCenterX)
                            val y1 = faceBboxY.scaleAround(targetCenterY, scaleRatio, targetCenterY)
                            // The last move puts the face midpoint on the horizontal centre, and
                            // half a face height below headToTopRatio * box height: with box 1000,
                            // ratio 0.1 and target face 500, the midpoint lands at y 350 and the
                            // face top at 100.
                            val offsetX = targetCenterX - x1
                            val offsetY = defaultFaceHeight / 2 + template.headToTopRatio * faceBboxHeight - y1
                            matrix.postTranslate(offsetX, offsetY)

                            try {
                                // Canvas pixels that the moved bitmap does not cover stay
                                // transparent.
                                val newBitmap = createBitmap(faceBboxWidth, faceBboxHeight)
                                val canvas = Canvas(newBitmap)
                                canvas.drawBitmap(
                                   resultBitmap,
                                    matrix,
                                    null
                                )
                                resultBitmap = newBitmap
                            } catch (e: OutOfMemoryError) {
                                // Rethrown with the box size in the message; the original error is
                                // not attached as a cause.
                                throw OutOfMemoryError("width: $faceBboxWidth, height: $faceBboxHeight")
                            }
                        }

                        // PNG keeps the transparent background.
                        val filePath = viewModel.appPreferences.saveTempBitmap(
                            resultBitmap,
                            compressFormat = Bitmap.CompressFormat.PNG
                        )
                        if (filePath == null) {
                            viewModel.showError( ErrorPopupStrings.INSTANCE)
                            // This exits only the IO block, so clearSelection and the reset below
                            // still run.
                            return@withContext
                        }
                        // A 150 ms pause comes between the done preview and publishing the result
                        // path.
                        delay(150L)
                            viewModel.selectedItem.update {
                                NorviTraRemovedImageData(
                                    filePath
                                )
                            }
                    }
                    }else{
                        viewModel.isLoading.value = true
                    }
                }

                is CustomResult.Error -> {
                    withContext(Dispatchers.IO){
                        // A one-second pause comes before the error is handed to handleError.
                        delay(1000L)
                        viewModel.handleError(response)
                    }

                }
            }

            // Reached after both branches, so the selection and preview are cleared on success and
            // on error alike.
            viewModel.clearSelection()

            viewModel.errorMessage.update { null }

    }
}

/*
 * Uploads the removed-image file to the retouch endpoint. On success, it crops the decoded result
 * using the unfiltered bitmap as the mask, then refreshes the composite. An error sends an event
 * instead, and the state is reset in both cases.
 */
package app.norvitra

import imaging.BitmapLoader
import java.io.File
import app.ui3.safeApiCall
import ei.ArgumentDelegates
import ixvelio.app.remove.network.model.CustomResult
import app.lifecycle.cropBitmapWithMask

suspend fun RemoveBgViewModel.removeBackgroundRequest() {
        setLoading(false)
        val imagePart = ArgumentDelegates.createImagePart(File(removedImageData.objectUri.path ?: ""), "image")
        val result = safeApiCall {
            apiService.retouchImage(imagePart, null)
        }

        when (result) {
            is CustomResult.Success -> {
                // A success with no image leaves removedBitmap unchanged, but the composite is
                // still refreshed.
                result.data.image?.let { base64 ->
                    removedBitmap = cropBitmapWithMask(BitmapLoader.decodeBase64(base64), noFilterBitmap, null)
                }
                refreshComposite()
            }

            is CustomResult.Error -> {
                val errorCode = result.errorCode
                sendEvent(OptionRange(null, null, 62))
            }
        }
        resetState()
    }

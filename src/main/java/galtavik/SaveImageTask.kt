/*
 * Renders the current result image with the loaded masks and saves it to a temporary file. It
 * returns that file's Uri, or null. It reads the MaskLoaded state and the resultFlow Uri from the
 * view model and builds a GPUImage filter group from the two slider degrees. It then renders off
 * screen and passes the bitmap to the preferences helper to save.
 */
package galtavik

import android.net.Uri
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import http2.AppContextProvider
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.IxveLioPrefs

class SaveImageTask(
    val viewModel: GaltaVikViewModel,
    val scaleX: Float,
    val scaleY: Float
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? {
        return try {
            val prefs = viewModel.appPreferences
            // The saved-image counter is raised before any check, so it grows even when a later
            // step returns null.
            val count = IxveLioPrefs.getIntPref(AppContextProvider.get(), "SAVED_AI_SKIN_IMAGE_COUNT") + 1
            IxveLioPrefs.putIntPref(AppContextProvider.get(), count, "SAVED_AI_SKIN_IMAGE_COUNT")
            // Without a loaded acne mask nothing is rendered; the whitening mask is optional and
            // is read separately below.
            val loaded = (viewModel.maskLoadingState.value as? MaskLoaded) ?: return null
            val acne = loaded.acneMask ?: return null
            val softLight = SoftLightFilter()
            softLight.setMask(acne)
            val filter: GPUImageFilterGroup
            softLight.setDegree(scaleX, softLight.degreeLocation)
            val whitening = (viewModel.maskLoadingState.value as? MaskLoaded)?.whiteningMask
            val white: WhiteningFilter? = whitening?.let {
                val w = WhiteningFilter()
                w.setMask(it)
                w.setDegree(scaleY, w.degreeLocation)
                w
            }
            // Filters run in list order, so whitening is applied before soft light, the same order
            // UiStateHandler builds for the preview.
            filter = if (white != null) GPUImageFilterGroup(listOf(white, softLight)) else GPUImageFilterGroup(listOf(softLight))
            val uri = viewModel.resultFlow.value as Uri?
            val processBitmap = uri?.path?.let { prefs.loadBitmap(it) } ?: return null
            val imageProcessor = GPUImage(viewModel.context)
            imageProcessor.setFilter(filter)
            imageProcessor.requestRender()
            val resultBitmap = imageProcessor.getBitmapWithFilterApplied(processBitmap, true)
            imageProcessor.deleteImage()
            val path = prefs.saveTempBitmapPath(resultBitmap!!)
            path?.let { Uri.fromFile(File(it)) }
        } catch (e: Exception) {
            null
        }
    }
}

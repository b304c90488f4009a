/*
 * Renders the editing image at export size with the chosen lookup filter and adjustments, saves it
 * to a temporary file and returns that file's URI. A sampled source bitmap passes through one
 * filter group applied off-screen by GPUImage. Any exception is logged and null is returned, as it
 * is when the temporary save yields no path.
 */
package app.background

import android.net.Uri
import androidx.core.net.toUri
import app.remove.tasks.RemoteConfig
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import app.serialization.ActionsHelper
import image.BitmapUtils
import java.io.File
import logging.AppLogger
import prefs.UserPrefs
import jp.co.cyberagent.android.gpuimage.GPUImage
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustState

class SaveFilteredImage(
    private val editorViewModel: EditorViewModel,
    private val lutItem: LUTItem?,
    private val adjustmentOption: AdjustState?,
    private val lutSelection: FilterState?,
) {
    suspend fun run(): Uri? {
        var result: Uri? = null
        try {
            val sourceUri = editorViewModel.state.value.editingUri

            // Unlimited resolution lifts the cap; otherwise the remote config value applies,
            // falling back to 1920 when absent.
            val targetWidth = if (UserPrefs.isUnlimitedResolution())
                Int.MAX_VALUE
            else
                RemoteConfig.current().highDimension ?: 1920

            val sourceBitmap = editorViewModel.prefs.loadSampledBitmap(sourceUri, targetWidth)

            // The lookup filter goes first, so adjustments act on its output, the same order the
            // live canvas uses.
            val filterChain = buildList<GPUImageFilter> {
                if (lutItem != null) {
                    val lutFilter = GPUImageLookupFilter()
                    val lutBitmap = BitmapUtils.loadBitmapFromUri(editorViewModel.context, lutItem.lutUrl.toUri())
                    lutFilter.setBitmap(lutBitmap)
                    // lutSelection must be non-null whenever lutItem is; a filterValue of 60 gives
                    // intensity 0.6.
                    lutFilter.setIntensity(lutSelection!!.filterValue / 100f)
                    add(lutFilter)
                }

                if (adjustmentOption != null) {
                    val adjustFilter = ActionsHelper.copyAdjustments(
                        editorViewModel.stickerTools.items.value,
                        adjustmentOption
                    )
                    add(adjustFilter)
                }
            }

            val filter = GPUImageFilterGroup(filterChain)

            val renderer = GPUImage(editorViewModel.context).also {
                it.setFilter(filter)
            }

            val rendered = renderer.getBitmapWithFilterApplied(sourceBitmap, true)!!
            // The renderer's image is deleted once the rendered bitmap has been obtained.
            renderer.deleteImage()

            editorViewModel.prefs.saveTempBitmapPath(rendered)?.let { path ->
                result = File(path).toUri()
            }
        } catch (e: Exception) {
            AppLogger.instance.logError(e)
        }
        return result
    }
}

/*
 * Builds the filter shown on the editor canvas from the current adjustment values and the selected
 * lookup-table filter, then installs it on the canvas. The adjustment group exists only when some
 * adjustment is off its default, and the lookup filter reused from the activity gets its bitmap
 * and intensity; the when block picks the combination.
 */
package app.background

import androidx.core.net.toUri
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import app.serialization.ActionsHelper
import image.BitmapUtils
import ixvelio.app.remove.screen.editor.MainEditorActivity

class ApplyLutFilter(private val activity: MainEditorActivity) {

    suspend fun run() {
        val adjustments = activity.viewModel.stickerTools.items.value
        // Only build the adjustment group when at least one adjustment differs from its default
        val lutGroup = if (adjustments.any { it.value != it.defaultValue }) {
            ActionsHelper.collectDrawables(adjustments)
        } else {
            null
        }
        val filterState = activity.viewModel.state.value.filterState
        val lutItem = filterState?.filterItem
        // lutItem being non-null already implies filterState is non-null; the extra check lets
        // filterState smart-cast below.
        if (filterState != null && lutItem != null) {
            val lutBitmap = BitmapUtils.loadBitmapFromUri(activity, lutItem.lutUrl.toUri())
            activity.imageFilter.setBitmap(lutBitmap)
            val imageFilter = activity.imageFilter
            // filterValue is on a 0–100 scale, so 75 becomes intensity 0.75.
            imageFilter.setIntensity(filterState.filterValue / 100f)
        }
        val finalFilter: GPUImageFilter? = when {
            lutGroup != null && lutItem != null -> {
                // The lookup filter comes first, so adjustments act on its output.
                GPUImageFilterGroup(listOf(activity.imageFilter, lutGroup))
            }

            lutGroup == null && lutItem != null -> {
                activity.imageFilter
            }

            lutGroup != null && lutItem == null -> {
                lutGroup
            }

            else -> null
        }
        // Null reaches the canvas when neither part exists.
        activity.binding.canvasView.setGpuImageFilter(finalFilter)
    }
}

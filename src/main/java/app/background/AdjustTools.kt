/*
 * Publishes the editor's adjustment list through a MutableStateFlow, so collectors see a new list
 * whenever one is assigned. Each entry bundles a key, a GPUImage filter instance, a label and icon
 * resource, and three slider values.
 */
package app.background

import android.graphics.PointF
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The photo editor's adjustments, each with its own filter and at its default value; the save
 * path copies them (ActionsHelper.copyAdjustments) with the values of the adjust state.
 */
class AdjustTools {
    /**
     * All five start at 0. Brightness, contrast and saturation span -100 to 100, so 0 sits
     * mid-slider; sharpen and vignette span 0 to 100 and start at their low end. The vignette
     * filter is centred at (0.5, 0.5) with a black colour, a start of 0.3 and an end of 0.75.
     */
    val items = MutableStateFlow(
        listOf(
            RangedAdjustment("brightness", GPUImageBrightnessFilter(), R.string.adjust_brightness, R.drawable.ic_adjust_brightness, -100f, 100f, 0f),
            RangedAdjustment("contrast", GPUImageContrastFilter(), R.string.adjust_contrast, R.drawable.ic_adjust_contrast, -100f, 100f, 0f),
            RangedAdjustment("saturation", GPUImageSaturationFilter(), R.string.adjust_saturation, R.drawable.ic_adjust_saturation, -100f, 100f, 0f),
            RangedAdjustment("sharpen", GPUImageSharpenFilter(), R.string.adjust_sharpen, R.drawable.ic_adjust_sharpen, 0f, 100f, 0f),
            RangedAdjustment(
                "vignette", GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0.0f, 0.0f, 0.0f), 0.3f, 0.75f),
                R.string.adjust_vignette, R.drawable.ic_adjust_vignette, 0f, 100f, 0f
            ),
        )
    )
}

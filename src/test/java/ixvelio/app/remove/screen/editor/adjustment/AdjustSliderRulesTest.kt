/*
 * Checks how RangedAdjustment pushes a slider value into its GPUImage filter, reading the filter's
 * private float fields back by reflection. The sliders running from -100 to 100 must leave the
 * photo unchanged as built: brightness 0, contrast 1 and saturation 1. The vignette slider running
 * from 0 to 100 must start with vignetteStart at 1. At 100 it must reach vignetteStart 0 and
 * vignetteEnd 0.45.
 */
package ixvelio.app.remove.screen.editor.adjustment

import android.app.Application
import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo editor's adjust sliders and the value each pushes into its filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdjustSliderRulesTest {
    /**
     * Every slider here has a maximum of 100f and a last argument of 0f, so only the filter and
     * the minimum vary.
     */
    private fun slider(filter: GPUImageFilter, min: Float) = RangedAdjustment("a", filter, 0, 0, min, 100f, 0f)
    private fun field(filter: GPUImageFilter, name: String) =
        filter.javaClass.getDeclaredField(name).apply { isAccessible = true }.getFloat(filter)

    @Test
    fun symmetricSlidersAtZeroLeaveThePhotoUnchanged() {
        assertEquals(0f, field(slider(GPUImageBrightnessFilter(), -100f).filter, "brightness"), 1e-4f)
        assertEquals(1f, field(slider(GPUImageContrastFilter(), -100f).filter, "contrast"), 1e-4f)
        assertEquals(1f, field(slider(GPUImageSaturationFilter(), -100f).filter, "saturation"), 1e-4f)
    }

    @Test
    fun theVignetteSliderRunsFromNoneToFullWithItsEdgeTrailingBy045() {
        val vignette = slider(GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f), 0.3f, 0.75f), 0f)
        assertEquals(1f, field(vignette.filter, "vignetteStart"), 1e-4f)
        vignette.setValue(100f)
        assertEquals(0f, field(vignette.filter, "vignetteStart"), 1e-4f)
        // The end trails the start by 0.45, so with vignetteStart at 0 the end sits at 0.45.
        assertEquals(0.45f, field(vignette.filter, "vignetteEnd"), 1e-4f)
    }
}

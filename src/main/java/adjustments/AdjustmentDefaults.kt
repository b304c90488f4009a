package adjustments

import android.graphics.PointF
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider

/**
 * The layer editor's adjust sliders at their default values, one for each filter the sliders can drive
 * (FilterAdjustmentHolder): brightness, contrast, saturation and warmth run from -100 to 100, sharpen and
 * vignette from 0 to 100 (all default 0), opacity from 0 to 100 (default 100). The mask takes the
 * AdjustmentSlider defaults: 16 min -100, 32 max 100, 64 default 0.
 */
object AdjustmentDefaults {
    /** Every call builds new sliders with their own filters, so layers never share values. */
    @JvmStatic
    fun create(): List<AdjustmentSlider> = listOf(
        AdjustmentSlider("brightness", nl.a_2(), R.string.adjust_brightness, R.drawable.ic_adjust_brightness, 0f, 0f, 112),
        AdjustmentSlider("contrast", nl.b_2(), R.string.adjust_contrast, R.drawable.ic_adjust_contrast, 0f, 0f, 112),
        AdjustmentSlider("saturation", nl.h_2(), R.string.adjust_saturation, R.drawable.ic_adjust_saturation, 0f, 0f, 112),
        AdjustmentSlider("warmth", nl.l_2(), R.string.adjust_warmth, R.drawable.ic_adjust_warmth, 0f, 0f, 112),
        AdjustmentSlider("sharpen", nl.i_2(), R.string.adjust_sharpen, R.drawable.ic_adjust_sharpen, 0f, 0f, 96),
        AdjustmentSlider("vignette", nl.k_2(PointF(0.5f, 0.5f)), R.string.adjust_vignette, R.drawable.ic_adjust_vignette, 0f, 0f, 96),
        AdjustmentSlider("opacity", nl.g_2(), R.string.adjust_opacity, R.drawable.ic_adjust_opacity, 0f, 100f, 32),
    )
}

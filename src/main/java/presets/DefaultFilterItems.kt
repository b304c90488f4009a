package presets

import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.FilterItem

/**
 * The adjustments the adjust menu offers, each at its default value; every call builds new items,
 * so menus never share values.
 */
fun defaultFilterItems(): List<FilterItem> = listOf(
    FilterItem("brightness", R.string.adjust_brightness, R.drawable.ic_adjust_brightness),
    FilterItem("contrast", R.string.adjust_contrast, R.drawable.ic_adjust_contrast),
    FilterItem("saturation", R.string.adjust_saturation, R.drawable.ic_adjust_saturation),
    FilterItem("exposure", R.string.adjust_exposure, R.drawable.ic_adjust_exposure),
    FilterItem("warmth", R.string.adjust_warmth, R.drawable.ic_adjust_warmth),
    FilterItem("sharpen", R.string.adjust_sharpen, R.drawable.ic_adjust_sharpen, min = 0f),
    FilterItem("vignette", R.string.adjust_vignette, R.drawable.ic_adjust_vignette, min = 0f),
    FilterItem("opacity", R.string.adjust_opacity, R.drawable.ic_adjust_opacity, min = 0f, defaultValue = 100f, origin = 100f),
)

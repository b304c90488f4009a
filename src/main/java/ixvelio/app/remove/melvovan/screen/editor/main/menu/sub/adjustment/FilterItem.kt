package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One adjustment of the adjust menu. The id is what a LayerAdjust stores; value is the current
 * slider value and changes in place while the user drags. origin is where the slider snaps.
 */
class FilterItem(
    val id: String,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val min: Float = -100f,
    val max: Float = 100f,
    val defaultValue: Float = 0f,
    val origin: Float = 0f,
) {
    var value: Float = defaultValue
}

// Bridge: androidx.compose.ui.graphics.a_2 stands for the ui-graphics top-level calls Color(Int)/Color(Long) (as the
// packed Long the compiled code passes around), Paint() and Modifier.graphicsLayer in its $default form.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Color(argb: Int) */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long) */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Paint() */
    @JvmStatic fun g(): Paint = Paint()

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, ..., shape, clip) as the call sites pass it; the
     * [defaults] mask counts graphicsLayer's parameters (scaleX bit 0, scaleY 1, alpha 2, translationX 3, translationY 4,
     * shape 11, clip 12); every other parameter keeps its default.
     */
    @JvmStatic fun p(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?,
        clip: Boolean, defaults: Int,
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
        )
    }
}

/*
 * Computes a horizontal IntOffset as a percentage of the screen width, taking the percentage from
 * scale. scale is read on every call, so the offset follows later changes to it.
 */
package app.onboarding

import android.content.res.Configuration
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class ScreenWidthOffset(
    private val configuration: Configuration,
    private val scale: MutableFloatState,
    private val mode: Int,
) : (Density) -> IntOffset {

    /**
     * At 400 dp and density 2.5 the width is 1000 px. A scale of 30 gives 300 px in mode 0, and
     * 300 - 40 = 260 px in any other mode, truncated toward zero.
     */
    fun calculateOffset(density: Density): IntOffset {
        return when (mode) {
            0 -> {
                val ratio = scale.floatValue / 100f
                with(density) { configuration.screenWidthDp.dp.toPx() }
                    .let { (it * ratio).toInt() }
                    .let { IntOffset(it, 0) }
            }
            else -> {
                val ratio = scale.floatValue / 100f
                with(density) { configuration.screenWidthDp.dp.toPx() }
                    .let { it * ratio }
                    .minus(with(density) { 16.dp.toPx() })
                    .toInt()
                    .let { IntOffset(it, 0) }
            }
        }
    }

    override fun invoke(p1: Density): IntOffset = calculateOffset(p1)
}

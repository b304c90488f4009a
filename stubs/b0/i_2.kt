// Bridge: b0.i_2 stands for Arrangement.spacedBy's default alignment (Arrangement$spacedBy$1); d is its instance (start alignment).
package b0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class i_2 private constructor() : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmField val d = i_2()
    }
}

// Bridge: n0.d0_2 stands for androidx.compose.material.ContentColorKt; a is its LocalContentColor (call sites use its real provides).
package n0

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object d0_2 {
    /** LocalContentColor */
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

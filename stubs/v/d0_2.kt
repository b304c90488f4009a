// Bridge: v.d0_2 stands for androidx.compose.animation.core.EasingKt's values; c is FastOutLinearInEasing.
package v

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing

object d0_2 {
    /** FastOutLinearInEasing */
    @JvmField
    val c: Easing = FastOutLinearInEasing
}

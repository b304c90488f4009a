// Made-up name: animation.Easings stands for androidx.compose.animation.core's easing constants (EasingKt); fields hand on to them.
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object Easings {
    /** LinearEasing */
    @JvmField val linear: Easing = LinearEasing
}

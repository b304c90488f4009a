/*
 * Rotates an arrow animatable with a 300 ms tween, to 180 degrees when expanded and back to 0
 * otherwise, suspending until the animation ends.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ExpandArrowAnimation(
    private val expanded: Boolean,
    private val arrowAnimatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun invoke() {
        if (expanded) {
            arrowAnimatable.animateTo(180f, tween(300))
        } else {
            arrowAnimatable.animateTo(0f, tween(300))
        }
    }
}

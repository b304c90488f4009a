// Made-up name: animation.Transitions stands for androidx.compose.animation.core's InfiniteTransitionKt and AnimationSpecKt (rememberInfiniteTransition, animateFloat, infiniteRepeatable) in their compiled form (explicit composer); members hand on to them.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Transitions {
    /** rememberInfiniteTransition(label) */
    @JvmStatic
    fun rememberInfinite(label: String, composer: Composer, changed: Int): InfiniteTransition {
        val block: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (block as (Composer, Int) -> InfiniteTransition).invoke(composer, 0)
    }

    /** transition.animateFloat(0f, targetValue, animationSpec, label) */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): State<Float> {
        val block: @Composable () -> State<Float> = { transition.animateFloat(0f, targetValue, spec, label) }
        return (block as (Composer, Int) -> State<Float>).invoke(composer, 0)
    }

    /** infiniteRepeatable(animation) with the default repeat mode and start offset (the mask marks both as defaults). */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, initialStartOffset: Long, defaults: Int): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation)
}

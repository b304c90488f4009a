/*
 * Returns the same fixed transition for every scope. The enter side combines a_2.b's result with
 * an EnterSpec whose spring reuses the SpecFactory.spec arguments, and the exit side comes from
 * a_2.c. One shared instance is exposed as SPEC_FACTORY.
 */
package app.passport.ui3

import androidx.compose.animation.a_2
import app.remove.video.SpecFactory
import app.ui.graphics.Colors

class AnimationSpecProvider : (TransitionScope) -> TransitionState {

    companion object {
        @JvmField
        val SPEC_FACTORY: AnimationSpecProvider = AnimationSpecProvider()
    }

    override fun invoke(scope: TransitionScope): TransitionState {
        val enter = a_2.b(SpecFactory.spec(220, 90, null, 4), 2) + EnterSpec(
            TransitionConfig(
                enterBounce = SpringConfig(
                    dampingRatio = 0.92f,
                    stiffness = Colors.Unset,
                    animationSpec = SpecFactory.spec(220, 90, null, 4)
                )
            )
        )
        val exit: ExitSpec = a_2.c(SpecFactory.spec(90, 0, null, 6), 2)
        val totalDuration: Float = 0f
        return TransitionState(enter, exit, totalDuration, 12)
    }
}

/*
 * Supplies per-state target values and per-segment animation specs for enter and exit transitions.
 * invoke sends variants 0 and 2 to transitionFor with a TransitionSegment, and all others to
 * scaleFor with an EnterExitState.
 */
package app.passport.ui3

import app.remove.video.FiniteAnimationSpec
import app.remove.video.TransitionSegment

/**
 * Variants 0 and 1 work on the fade of the transitions, all others on their scale.
 */
class TransitionValueProvider(
    val enterTransitionSpec: EnterTransition,
    val exitTransitionSpec: ExitTransition,
    val transitionData: Int
) : (Any?) -> Any? {

    /**
     * Variant 1 reads the fade alpha, and other variants read the scale. Visible, and any
     * transition lacking that part, both give 1f, so a PostExit with no fade yields full value.
     */
    fun scaleFor(targetState: EnterExitState): Float {
        val scale = when (transitionData) {
            1 -> when (targetState) {
                EnterExitState.PreEnter -> enterTransitionSpec.data.fade?.alpha
                EnterExitState.Visible -> null
                EnterExitState.PostExit -> exitTransitionSpec.data.fade?.alpha
            }
            else -> when (targetState) {
                EnterExitState.PreEnter -> enterTransitionSpec.data.scale?.scale
                EnterExitState.Visible -> null
                EnterExitState.PostExit -> exitTransitionSpec.data.scale?.scale
            }
        }
        return scale ?: 1f
    }

    /**
     * Only PreEnter to Visible takes the enter spec, and only Visible to PostExit takes the exit
     * spec. Any other segment, such as PostExit to Visible, or a missing spec falls back to a_2.b.
     */
    fun transitionFor(transition: TransitionSegment): FiniteAnimationSpec {
        val spec = when (transitionData) {
            0 -> when {
                transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransitionSpec.data.fade?.animationSpec
                transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransitionSpec.data.fade?.animationSpec
                else -> null
            }
            else -> when {
                transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterTransitionSpec.data.scale?.animationSpec
                transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitTransitionSpec.data.scale?.animationSpec
                else -> null
            }
        } ?: androidx.compose.animation.a_2.b
        return spec
    }

    override fun invoke(arg: Any?): Any? {
        return when (transitionData) {
            0, 2 -> transitionFor(arg as TransitionSegment)
            else -> scaleFor(arg as EnterExitState)
        }
    }
}

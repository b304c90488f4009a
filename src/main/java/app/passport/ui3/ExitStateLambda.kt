/*
 * Boolean check on an enter/exit transition. With kind 0, both the current state and the stateFlow
 * value must be PostExit; any other kind delegates to isExiting.
 */
package app.passport.ui3

import androidx.compose.animation.core.Transition

class ExitStateLambda(
    val controller: Transition<androidx.compose.animation.EnterExitState>,
    val kind: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        return when (kind) {
            0 -> {
                controller.currentState() == ExitState.PostExit &&
                    controller.stateFlow.value == ExitState.PostExit
            }
            else -> {
                controller.isExiting()
            }
        }
    }
}

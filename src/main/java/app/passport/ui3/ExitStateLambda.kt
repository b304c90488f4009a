package app.passport.ui3

import app.remove.video.ExitController

class ExitStateLambda(
    val controller: ExitController,
    val kind: Int
) : () -> Boolean {

    /**
     * Kind 0 reports true only when both the controller's current state and the latest flow value
     * are PostExit; any other kind delegates to isExiting.
     */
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

package app.premium

import app.ui.state.UiState

/**
 * The two callbacks of an error popup built from a state: kind 0 hands the state to
 * handleFatalError (a timeout closes the screen), any other kind to onErrorHandled.
 */
class DetectionResult(
    private val activity: BaseDialogActivity,
    private val kind: Int,
) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (kind) {
            0 -> activity.handleFatalError(state)
            else -> activity.onErrorHandled(state)
        }
    }
}

package actions

import app.ui.state.ErrorAction

/**
 * Base of the AI skin screen's error actions: what its error popup asks the screen to do about the
 * face masks.
 */
abstract class MaskAction : ErrorAction

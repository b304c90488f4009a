package restyle

import app.ui.state.ErrorAction

/**
 * Stateless action for a failed style list load; the screen reloads the styles when the user picks
 * it.
 */
object StylesLoadErrorAction : ErrorAction {
    override fun toString(): String = "StylesLoadErrorAction"
}

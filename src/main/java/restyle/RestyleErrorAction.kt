package restyle

import app.ui.state.ErrorAction

/** A failed restyle with the style asked for; the screen applies that style again when the user picks it. */
data class RestyleErrorAction(val styleId: String) : ErrorAction

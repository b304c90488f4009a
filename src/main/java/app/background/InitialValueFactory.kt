package app.background

import state.InitialValue

/**
 * Supplies a fresh InitialValue on each call and no-op lambdas.
 */
object InitialValueFactory {
    val create: () -> InitialValue = { InitialValue() }

    val emptyAction: () -> Unit = {}

    val emptyCallback: () -> Unit = {}
}

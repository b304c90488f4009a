/*
 * Adds one to cycles for each value that watermarkController.state emits.
 */
package app.premium

private suspend fun BaseDialogActivity.observeStateFlow() =
    watermarkController.state.collect { cycles += 1 }

package app.remove.state

import app.state.RemoveObjectUiEvent

/**
 * Clears both the undo and redo histories, resets the editor, drops the selected
 * objects and disables undo/redo in the UI state.
 */
class ClearHistoryAction(
    val viewModel: RemoveObjectViewModel
) {
    /**
     * Both stacks are emptied before resetState, so nothing reset can be rebuilt from stale
     * history.
     */
    suspend fun run() {
        val vm = viewModel
        val history = vm.history
        history.undoStack.clear()
        history.redoStack.clear()
        vm.loadImage()
        vm.selectedObjectsList.clear()
        vm._selectedObjects.emit(emptyList())
        vm.emitEvent(RemoveObjectUiEvent.ResetDone)
    }
}

package app.remove.state

import app.state.RemoveObjectUiEvent
import kotlinx.coroutines.flow.update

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
        vm.resetState()
        vm.selectedObjects.clear()
        vm.stateFlow.emit(emptySet())
        vm.emitEvent(RemoveObjectUiEvent.ResetDone)
        // The flags are set to false directly, because both stacks are empty at this point.
        vm.uiStateFlow.update { it.copy(canUndo = false, canRedo = false) }
    }
}

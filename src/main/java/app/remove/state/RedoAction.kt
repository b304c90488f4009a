package app.remove.state

import androidx.lifecycle.viewModelScope
import app.state.RemoveObjectUiEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Moves the most recently undone state back onto the undo stack, reloads its image
 * and selects its objects again.
 */
class RedoAction(
    val viewModel: RemoveObjectViewModel
) {
    suspend fun run() {
        val vm = viewModel
        val history = vm.history
        // pop() on an empty redo stack leaves the order of push and the null check to the stack
        // type; the !! throws after the push when pop yields null.
        val objectIds = history.redoStack.pop().also { history.undoStack.push(it) }!!
        // A null image becomes an empty path that LoadImageTask receives as is.
        val path = objectIds.image ?: ""

        vm.viewModelScope.launch {
            // The load runs in its own coroutine, so the selection and flags below update before
            // the image finishes loading.
            LoadImageTask(path, vm).run()
        }

        vm.selectedObjects.addAll(objectIds.deletedObjectIds)
        vm.stateFlow.emit(vm.selectedObjects.toList().toSet())
        vm.uiStateFlow.update {
            it.copy(canUndo = vm.history.canUndo(), canRedo = vm.history.canRedo())
        }
        vm.emitEvent(RemoveObjectUiEvent.RedoDone)
    }
}

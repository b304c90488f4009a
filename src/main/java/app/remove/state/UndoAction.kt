package app.remove.state

import androidx.lifecycle.viewModelScope
import app.state.RemoveObjectUiEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reverts the most recent editing operation, reloads the previous image (or resets
 * the editor when nothing is left to undo), updates the undo/redo flags and syncs
 * the selected objects with the undone version.
 */
class UndoAction(
    val viewModel: RemoveObjectViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        // The popped state goes to the redo stack before the empty check, so the first edit can
        // still be redone after a full reset.
        val objectIds = vm.history.undoStack.pop().also { vm.history.redoStack.push(it) }!!
        val history = vm.history
        // When no undo items remain, the editor resets instead of loading an empty path.
        if (!history.hasUndoItems()) {
            vm.loadImage()
        } else {
            // The image to show is the new top of the undo stack, not the popped entry.
            val path = history.undoStack.lastOrNull()?.image ?: ""

            vm.viewModelScope.launch {
                vm.loadBitmap(path)
            }
        }
        // Only the undone state's deleted ids leave the selection.
        vm.selectedObjectsList.removeAll(objectIds.deletedObjectIds)
        vm._selectedObjects.emit(vm.selectedObjectsList.toSet().toList())
        vm.emitEvent(RemoveObjectUiEvent.UndoDone)
    }
}

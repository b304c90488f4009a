/*
 * Invoking it as a coroutine block ignores the scope and calls run. run moves one history entry
 * from redo to undo, then updates the selection flow and emits RedoDone.
 */
package app.remove.state

import androidx.lifecycle.viewModelScope
import app.state.RemoveObjectUiEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves the most recently undone state back onto the undo stack, reloads its image
 * and selects its objects again.
 */
class RedoAction(
    val viewModel: RemoveObjectViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        val history = vm.history
        // The entry is pushed onto undoStack before the null check, so a following undo returns to
        // this same state.
        val objectIds = history.redoStack.pop().also { history.undoStack.push(it) }!!
        val path = objectIds.image ?: ""

        // The bitmap load is launched without waiting, so the selection and RedoDone below are
        // emitted before it finishes.
        vm.viewModelScope.launch {
            vm.loadBitmap(path)
        }

        vm.selectedObjectsList.addAll(objectIds.deletedObjectIds as List<Any>)
        // The emitted list drops repeated ids but keeps first-seen order, e.g. [a, b] plus [b]
        // emits [a, b], while selectedObjectsList keeps the repeat.
        vm._selectedObjects.emit(vm.selectedObjectsList.toList().toSet().toList())
        vm.emitEvent(RemoveObjectUiEvent.RedoDone)
    }
}

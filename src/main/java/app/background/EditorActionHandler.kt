/*
 * Dispatches an editor action chosen by an integer id: 0 builds an ImagePickerNavigator, 1
 * restores the latest undo entry, 2 clears maskState, 3 wipes history and returns to the original
 * image, and any other id saves the exported canvas bitmap. Because invoke returns Any, id 0
 * yields the navigator while the others yield Unit.
 */
package app.background

import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.picker.ImagePickerNavigator

class EditorActionHandler(
    private val activity: MainEditorActivity,
    private val actionId: Int
) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> ImagePickerNavigator(activity, activity.viewModel, activity.imagePickerLauncher)
        else -> invokeAction()
    }

    fun invokeAction() {
        when (actionId) {
            1 -> {
                val viewModel = activity.viewModel
                // lastOrNull reads the top of the stack because Stack pushes onto the end of its
                // list.
                @Suppress("UNCHECKED_CAST") val undoStack = viewModel.history.undoStack as java.util.Stack<EditorAction>
                // Skip entries that still carry a pending edit
                while (undoStack.lastOrNull()?.removedImageData != null) {
                    undoStack.pop()
                }
                val entry = undoStack.lastOrNull()
                // If the stack is empty, the original URI is restored and template and
                // removedImageData become null.
                val uri = entry?.uri ?: viewModel.originalUri()
                viewModel.state.update {
                    it.copy(
                        editingUri = uri,
                        template = entry?.appliedTemplate,
                        removedImageData = entry?.removedImageData
                    )
                }
                viewModel.onHistoryChanged()
            }

            2 -> {
                activity.viewModel.maskState.update { null }
            }

            3 -> {
                val viewModel = activity.viewModel
                val history = viewModel.history
                // Both stacks are emptied and the state is reset before onHistoryChanged runs
                // last.
                history.undoStack.clear()
                history.redoStack.clear()
                viewModel.state.update {
                    it.copy(
                        editingUri = viewModel.originalUri(),
                        template = null,
                        removedImageData = null,
                        filterState = null
                    )
                }
                viewModel.onHistoryChanged()
            }

            else -> {
                activity.viewModel.saveBitmap(activity.binding.canvasView.exportBitmap())
            }
        }
    }
}

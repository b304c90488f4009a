/*
 * Sends each editorViewModel.editorUiState value to sendUndoState. A newer value cancels handling
 * of the previous one.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgQuinaryStateCollector() {
    editorViewModel.editorUiState.collectLatest { sendUndoState(it) }
}

package app.background

import gk.collectUpdates
import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards selection state changes to the editor panel. */
internal suspend fun MainEditorActivity.collectSelectionJob() {
    // Panel action 2 handles selection updates; the layer and zoom jobs use 3 and 4.
    viewModel.selectionState.collectUpdates(EditorPanelAction(this, 2))
}

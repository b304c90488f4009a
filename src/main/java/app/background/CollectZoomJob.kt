package app.background

import gk.collectUpdates
import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards zoom state changes to the editor panel. */
internal suspend fun MainEditorActivity.collectZoomJob() {
    // Zoom updates use panel action 4.
    viewModel.zoomState.collectUpdates(EditorPanelAction(this, 4))
}

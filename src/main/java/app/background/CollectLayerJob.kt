package app.background

import gk.collectUpdates
import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards layer events to the editor panel. */
internal suspend fun MainEditorActivity.collectLayerJob() {
    // Layer events use panel action 3.
    viewModel.layerEvents.collectUpdates(EditorPanelAction(this, 3))
}

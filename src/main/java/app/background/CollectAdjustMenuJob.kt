package app.background

import app.paging.internal.AdjustMenuCollector
import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards the view model's adjust events to the adjust menu. */
internal suspend fun MainEditorActivity.collectAdjustMenuJob() {
    // Adjust events go to the adjust submenu rather than the whole editor menu.
    viewModel.adjustEvents.collect(AdjustMenuCollector(binding.editorMenu.menuAdjust, 2))
}

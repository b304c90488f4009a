package app.background

import kotlinx.coroutines.flow.FlowCollector
import app.model.SnapService as ToolItem
import ixvelio.app.remove.screen.editor.customview.EditorMenuView

// Kind 0 forwards to the full tool list, any other kind to the portrait tools.
class MenuToolsCollector(
    private val view: EditorMenuView,
    private val kind: Int
) : FlowCollector<List<ToolItem>> {
    /**
     * Each emitted list replaces what the view shows for this kind; nothing is merged with earlier
     * emissions.
     */
    override suspend fun emit(value: List<ToolItem>) {
        if (kind == 0) {
            view.setAllTools(value)
        } else {
            view.setPortraitTools(value)
        }
    }
}

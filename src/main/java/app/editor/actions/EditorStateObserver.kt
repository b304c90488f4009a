package app.editor.actions

import gk.FlowUtils
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

internal suspend fun observeEditorState(activity: LayerEditorActivity) {
    // Suspends for as long as the flow is collected; every load state emitted is passed to the
    // state handler.
    FlowUtils.collect(activity.viewModel.loadState, HandleStateSuspend(activity, null))
}

/*
 * Collects history state for the lifetime of the calling coroutine.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.MainEditorActivity

class EditorPrimaryFlowCollector(val activity: MainEditorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each emission goes to EditorPanelAction with kind 5, and collecting suspends until the
        // coroutine is cancelled.
        activity.viewModel.historyState.collect(EditorPanelAction(activity, 5))
    }
}

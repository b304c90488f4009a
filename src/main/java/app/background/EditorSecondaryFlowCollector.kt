/*
 * Collects session state for the lifetime of the calling coroutine.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.MainEditorActivity

class EditorSecondaryFlowCollector(val activity: MainEditorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each emission goes to EditorPanelAction with kind 6, and collecting suspends until the
        // coroutine is cancelled.
        activity.viewModel.sessionState.collect(EditorPanelAction(activity, 6))
    }
}

/*
 * Passes each bgViewModel.state value to applyEditorState. A newer state cancels a call that is
 * still running.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgPrimaryStateCollector() {
    bgViewModel.state.collectLatest { applyEditorState(it) }
}

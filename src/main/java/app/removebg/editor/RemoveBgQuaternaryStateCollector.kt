/*
 * Calls launchSave for each non-null cropRectState value and skips null values. collectLatest
 * cancels the block for the previous value when a newer one arrives.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgQuaternaryStateCollector() {
    editorViewModel.cropRectState.collectLatest { state ->
        if (state != null) {
            launchSave(state)
        }
    }
}

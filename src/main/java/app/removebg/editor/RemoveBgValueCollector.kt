/*
 * Passes each remainingCount value to updateCount. toolViewModel.value is evaluated once, at the
 * start, so only that object's flow is followed.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgValueCollector() {
    toolViewModel.value.remainingCount.collectLatest {
        updateCount(it)
    }
}

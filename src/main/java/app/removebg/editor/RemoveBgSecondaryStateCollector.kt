/*
 * Hands each editorViewModel.maskBitmapState value to handlePathStateChange. collectLatest drops
 * unfinished work for a value that has been superseded.
 */
package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgSecondaryStateCollector() {
    editorViewModel.maskBitmapState.collectLatest { handlePathStateChange(it) }
}

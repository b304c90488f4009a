/*
 * Passes each progressState value and the caller's scope to observeMaskUi. Jobs launched in that
 * scope are not children of the collecting block, so a newer value does not cancel them.
 */
package app.removebg.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgTertiaryStateCollector(scope: CoroutineScope) {
    editorViewModel.progressState.collectLatest { uiState ->
        observeMaskUi(scope = scope, uiState = uiState)
    }
}

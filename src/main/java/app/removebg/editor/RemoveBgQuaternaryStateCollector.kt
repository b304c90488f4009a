package app.removebg.editor

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

internal suspend fun RemoveBackgroundMainEditorFragment.RemoveBgQuaternaryStateCollector() {
    editorViewModel.resultState.collectLatest { state ->
        if (state is EditorViewModel.ResultState.Success) {
            launchSave(state.success)
        }
    }
}

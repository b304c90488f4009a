package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

class LayerEditorLoad(private val activity: LayerEditorActivity) {

    /**
     * Runs the edit-count task again for each editor state collected. This call suspends until the
     * collection ends.
     */
    suspend fun run() {
        activity.viewModel.editorState.collect {
            EditCountSuspend(activity, null).run()
        }
    }
}

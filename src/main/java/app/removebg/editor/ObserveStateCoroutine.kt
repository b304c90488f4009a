/*
 * Suspends while collecting editorViewModel's state flow, passing each value to handleError as an
 * ErrorState.
 */
package app.removebg.editor

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun observeState(fragment: RemoveBackgroundMainEditorFragment) {
    fragment.editorViewModel.stateFlow.collect(
        EditorFunctionAdapter(
            fragment,
            0
        )
    )
}

/*
 * Suspends while collecting bgViewModel's state flow, passing each value to the fragment's
 * handleError.
 */
package app.removebg.editor

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

suspend fun observeData(fragment: RemoveBackgroundMainEditorFragment) {
    fragment.bgViewModel.stateFlow.collect(
        EditorFunctionAdapter(
            fragment,
            1
        )
    )
}

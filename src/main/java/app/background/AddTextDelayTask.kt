/*
 * Waits 300 ms, then adds a text item to the editor with a default style.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle

class AddTextDelayTask(val activity: MainEditorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        // The delay runs first, so the text is added only after it has passed.
        MainEditorActivity.addText(activity, "", EditorTextStyle(), 0)
    }
}

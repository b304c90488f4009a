/*
 * Forwards a URI with its triggering input event to the editor manager's suspending e0 call.
 */
package app.dispatch2

import android.net.Uri
import android.view.InputEvent
import app.compose.EditorState

class ClickEventAction(
    private val state: EditorState,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        state.manager.e0(uri, event)
    }
}

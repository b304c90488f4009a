/*
 * Passes a URI to the editor manager's suspending f0 call when invoked.
 */
package app.dispatch2

import android.net.Uri
import app.compose.EditorState

class OpenUriAction(private val state: EditorState, private val uri: Uri) {
    suspend operator fun invoke() {
        state.manager.f0(uri)
    }
}

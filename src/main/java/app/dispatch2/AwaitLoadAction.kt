/*
 * Wraps the editor manager's suspending O() call as an invocable action.
 */
package app.dispatch2

import app.compose.EditorState

class AwaitLoadAction(private val state: EditorState) {
    suspend operator fun invoke() = state.manager.O()
}

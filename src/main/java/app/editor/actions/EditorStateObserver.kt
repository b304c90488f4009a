/*
 * Collects the view model's loadState and hands each value to a HandleStateSuspend handler;
 * EditorStateObserver wraps this as a coroutine block.
 */
package app.editor.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

internal suspend fun observeEditorState(activity: LayerEditorActivity) {
    val handler = HandleStateSuspend(activity, null) as suspend (Any?) -> Unit
    activity.viewModel.loadState.collect { handler(it) }
}

/** Launch block of observeEditorState, repeated while the activity is started. */
class EditorStateObserver(
    private val activity: LayerEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; this suspends while loadState is being collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = observeEditorState(activity)
}

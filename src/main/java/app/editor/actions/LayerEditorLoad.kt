/*
 * Collects the view model's remainingCount and hands each value to a new EditCountSuspend; run
 * stays suspended for as long as that collection lasts.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LayerEditorLoad(private val activity: LayerEditorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.viewModel.remainingCount.collect {
            (EditCountSuspend(activity, null) as suspend (Any?) -> Unit)(it)
        }
    }
}

/*
 * Waits the configured initial loading time, then applies the concepts in a child coroutine of the
 * given scope. Once that job ends, it runs the activity resume step on the main thread.
 */
package app.editor.actions

import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

class ConceptLoader(
    private val concepts: List<Concept>,
    private val activity: LayerEditorActivity
) {

    suspend fun load(scope: CoroutineScope) {
        delay(RemoteConfig.melvoVanEditorConfig.getEditorInitialLoadingTime())
        // This mutable list is handed to ApplyConceptsSuspend and is not read again in this
        // method.
        val addedLayers = mutableListOf<EditorMenuImageItem>()
        val job = scope.launch {
            (ApplyConceptsSuspend(
                concepts,
                activity,
                addedLayers, null
            ) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // join keeps the resume step from starting until concept application has finished.
        job.join()
        withContext(Dispatchers.Main) {
            (ActivityResumeSuspend(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}

/*
 * Drives template loading. The background starts at once in the given scope, while concepts, if
 * there are any, start after the configured loading delay. Editor content is shown only after both
 * have completed.
 */
package app.editor.actions

import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

class TemplateLoadCoordinator(
    private val template: Template,
    private val activity: LayerEditorActivity
) {

    suspend fun coordinate(scope: CoroutineScope) {

        val backgroundJob: Deferred<Unit> = scope.async {
            TemplateBackgroundApplier(activity, template).apply()
        }

        // Concepts are applied after the initial loading delay, while the background loads in parallel
        if (template.concepts.isNotEmpty()) {
            delay(RemoteConfig.melvoVanEditorConfig.getEditorInitialLoadingTime())

            val conceptJob: Deferred<Unit> = scope.async {
                TemplateConceptsApplier(activity, template).apply()
            }

            // Awaiting the concept job and then the background means showEditorContent runs after
            // both, whichever finishes first.
            conceptJob.await()
        }
        backgroundJob.await()
        activity.showEditorContent()
    }
}

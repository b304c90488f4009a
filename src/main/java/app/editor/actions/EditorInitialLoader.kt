package app.editor.actions

import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.async
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.loadEditor(
    template: Template,
    activity: LayerEditorActivity
) {
    // Fixed initial wait from remote config, taken before either loader starts.
    delay(RemoteConfig.melvoVanEditorConfig.getEditorInitialLoadingTime())

    // Start the background and concept loaders concurrently
    val backgroundTask = async {
        TemplateBackgroundSetter(activity, template).set()
    }
    // Runs concurrently with the background setter; both share this scope, so a failure in one
    // cancels the other.
    val conceptsTask = async { loadTemplateConcepts(template, activity) }

    // Wait for both loaders to finish
    backgroundTask.join()
    conceptsTask.await()
    // Editor content is shown only after both loaders complete plus a second configured delay.
    delay(RemoteConfig.melvoVanEditorConfig.getEditorInitialDelayHideLoading())
    activity.showEditorContent()
}

/** Launch block of loadEditor for the template the editor opened with. */
class EditorInitialLoader(
    completion: Continuation<*>?,
    private val template: Template,
    private val activity: LayerEditorActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadEditor(template, activity)
}

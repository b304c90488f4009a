package app.editor.actions

import app.remove.tasks.RemoteConfig
import gk.CoroutineLauncher
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import timing.Delays
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadEditor(
    template: Template,
    activity: LayerEditorActivity
) {
    // Fixed initial wait from remote config, taken before either loader starts.
    Delays.delay(RemoteConfig.melvoVanEditorConfig.editorInitialLoadingTime)

    // Start the background and concept loaders concurrently
    val backgroundTask = CoroutineLauncher.async(
        this@loadEditor,
        block = TemplateBackgroundSetter(null, template, activity)
    )
    // Runs concurrently with the background setter; both share this scope, so a failure in one
    // cancels the other.
    val conceptsTask = CoroutineLauncher.async(this@loadEditor) { loadTemplateConcepts(template, activity) }

    // Wait for both loaders to finish
    backgroundTask.join()
    conceptsTask.await()
    // Editor content is shown only after both loaders complete plus a second configured delay.
    Delays.delay(RemoteConfig.melvoVanEditorConfig.editorInitialDelayHideLoading)
    activity.showEditorContent()
}

/*
 * Runs BackgroundMenuItemLoader for the template on Dispatchers.IO, and apply suspends until the
 * loader has built the background item and handed it to the activity.
 */
package app.editor.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

class TemplateBackgroundApplier(
    private val activity: LayerEditorActivity,
    private val template: Template
) {

    suspend fun apply() {
        withContext(Dispatchers.IO) {
            BackgroundMenuItemLoader(template, activity).load()
        }
    }
}

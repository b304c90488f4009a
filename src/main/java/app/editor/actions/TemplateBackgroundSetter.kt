/*
 * Loads the template's background menu item on Dispatchers.IO through BackgroundMenuItemLoader,
 * and set suspends until that item has been passed to the activity.
 */
package app.editor.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

class TemplateBackgroundSetter(
    private val activity: LayerEditorActivity,
    private val template: Template
) {

    suspend fun set() {
        withContext(Dispatchers.IO) {
            BackgroundMenuItemLoader(template, activity).load()
        }
    }
}

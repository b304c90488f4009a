/*
 * Applies the template's concepts by running ConceptLoader on Dispatchers.IO. It passes the
 * withContext scope so the concept job is a child that must finish before apply returns.
 */
package app.editor.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

class TemplateConceptsApplier(
    private val activity: LayerEditorActivity,
    private val template: Template
) {

    suspend fun apply() {
        val concepts = template.concepts
        withContext(Dispatchers.IO) {
            ConceptLoader(concepts, activity).load(this)
        }
    }
}

/*
 * Hands a template's concepts to a ConceptLoader on the Default dispatcher and suspends the caller
 * until loading returns.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Load the template's concepts on the background dispatcher
internal suspend fun CoroutineScope.loadTemplateConcepts(template: Template, activity: LayerEditorActivity) {
    val concepts: List<Concept> = template.concepts
    withContext(
        Dispatchers.Default) {
        // load gets the withContext scope, so coroutines it starts there finish before this
        // function returns.
        ConceptLoader(
            concepts,
            activity
        ).load(this)
    }
}

/*
 * A callback with no arguments that passes the captured PassportTemplate to onTemplateSelected
 * each time it is invoked.
 */
package app.passport.screens

import ixvelio.app.remove.norvitra.data.PassportTemplate
import kotlin.jvm.internal.Lambda

class TemplateSelectLambda(
    private val onTemplateSelected: (PassportTemplate) -> Unit,
    private val template: PassportTemplate,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    // Every kind selects the template
    override fun invoke() {
        onTemplateSelected.invoke(template)
    }
}

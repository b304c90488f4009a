/*
 * A single-argument selector whose kind fixes the result. Kind 1 returns its String argument
 * unchanged, and kind 4 returns the PassportTemplate's id. Kinds 0, 2, 3 and 5 return null for any
 * input.
 */
package app.passport.screens

import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.norvitra.data.PassportTemplate

class TemplateIdSelector(
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Each cast throws ClassCastException when the argument's type does not match what the
            // kind expects.
            1 -> selectStringId(p1 as String)
            4 -> selectTemplateId(p1 as PassportTemplate)
            else -> null
        }
    }

    private fun selectStringId(value: String): String = value

    private fun selectTemplateId(template: PassportTemplate) = template.id

    companion object {
        @JvmField
        val emptyKey = TemplateIdSelector(0)

        @JvmField
        val stringId = TemplateIdSelector(1)

        @JvmField
        val emptyContentType = TemplateIdSelector(2)

        @JvmField
        val gridContentType = TemplateIdSelector(3)

        @JvmField
        val templateId = TemplateIdSelector(4)

        @JvmField
        val rowContentType = TemplateIdSelector(5)
    }
}

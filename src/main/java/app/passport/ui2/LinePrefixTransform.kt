/*
 * Function object taking one argument, chosen by kind. Kind 0 casts the argument to a String and
 * returns text in front of it. Any other kind writes text and a role onto a SemanticsReceiver and
 * returns Unit.
 */
package app.passport.ui2

import kotlin.jvm.internal.Lambda

import l2.SemanticsProperties
import l2.SemanticsReceiver

class LinePrefixTransform(private val text: String, private val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val line = arg as String
                return text + line
            }
            else -> {
                // Describes the element with the text and marks it with role 5.
                val receiver = arg as SemanticsReceiver
                SemanticsProperties.setContentDescription(receiver, text)
                SemanticsProperties.setRole(receiver, 5)
                return Unit
            }
        }
    }
}

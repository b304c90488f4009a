/*
 * Marks a semantics configuration by setting markerKey to Unit. The input must be a
 * SemanticsConfig.
 */
package foundation

import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

object ApplyStateLambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val receiver = it as SemanticsReceiver
        (receiver as SemanticsConfig).set(SemanticsKeys.markerKey, Unit)
    }

}

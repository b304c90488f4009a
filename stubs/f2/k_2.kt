// Bridge: f2.k_2 stands for androidx.compose.ui.node.ComposeUiNode.Companion; its fields hand on to the node constructor and setters.
// Java calls ComposeUiNode.Companion's getters itself; the Kotlin callers keep these fields, since Kotlin code may not name
// ComposeUiNode (@PublishedApi internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package f2

import androidx.compose.ui.node.ComposeUiNode

object k_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b: j_2 = j_2(ComposeUiNode.Constructor)

    /** ComposeUiNode.SetModifier */
    @JvmField val d: i_2 = i_2(ComposeUiNode.SetModifier)

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e: i_2 = i_2(ComposeUiNode.SetResolvedCompositionLocals)

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f: i_2 = i_2(ComposeUiNode.SetMeasurePolicy)

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val g: i_2 = i_2(ComposeUiNode.SetCompositeKeyHash)
}

// Bridge: f2.l_2 stands for androidx.compose.ui.node.ComposeUiNode; R0 is its Companion.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package f2

import androidx.compose.ui.node.ComposeUiNode

object l_2 {
    @JvmField val R0: ComposeUiNode.Companion = ComposeUiNode.Companion
}

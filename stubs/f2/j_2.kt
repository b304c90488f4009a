// Bridge: f2.j_2 stands for the constructor lambda androidx.compose.ui.node.ComposeUiNode.Constructor; invoke hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package f2

import androidx.compose.ui.node.ComposeUiNode

class j_2(private val constructor: Function0<ComposeUiNode>) : Function0<ComposeUiNode> {
    override fun invoke(): ComposeUiNode = constructor()
}

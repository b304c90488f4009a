// Bridge: f2.i_2 stands for the setter lambdas of androidx.compose.ui.node.ComposeUiNode.Companion (Function2<ComposeUiNode, T, Unit>); invoke hands on to the real setter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package f2

import androidx.compose.ui.node.ComposeUiNode

class i_2(setter: Function2<ComposeUiNode, *, Unit>) : Function2<ComposeUiNode, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val setter = setter as Function2<ComposeUiNode, Any?, Unit>

    override fun invoke(node: ComposeUiNode, value: Any?) = setter(node, value)
}

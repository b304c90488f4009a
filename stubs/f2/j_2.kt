// Bridge: f2.j_2 stands for the constructor lambda androidx.compose.ui.node.ComposeUiNode.Constructor; invoke hands on to it.
package f2

import androidx.compose.ui.node.ComposeUiNode

class j_2(private val constructor: Function0<ComposeUiNode>) : Function0<ComposeUiNode> {
    override fun invoke(): ComposeUiNode = constructor()
}

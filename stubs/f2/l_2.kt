// Bridge: f2.l_2 stands for androidx.compose.ui.node.ComposeUiNode; R0 is its Companion.
package f2

import androidx.compose.ui.node.ComposeUiNode

object l_2 {
    @JvmField val R0: ComposeUiNode.Companion = ComposeUiNode.Companion
}

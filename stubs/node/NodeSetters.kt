// Made-up name: node.NodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters); fields hand on to it through f2.ComposeUiNodes.
package node

import f2.ComposeUiNodes

object NodeSetters {
    /** ComposeUiNode.Constructor */
    @JvmField val factory = ComposeUiNodes.Constructor

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val setLocalMap = ComposeUiNodes.SetResolvedCompositionLocals

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val setKeyHash = ComposeUiNodes.SetCompositeKeyHash

    /** ComposeUiNode.SetModifier */
    @JvmField val setModifier = ComposeUiNodes.SetModifier
}

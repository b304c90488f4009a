/*
 * Asks the nearest BringIntoViewParent ancestor to bring the rectangle from focusTarget into view
 * within this node's layout coordinates, using a FocusRequesterFallback when no such ancestor is
 * found. A detached node does nothing.
 */
package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

suspend fun showFocusJob(nodeRef: BringIntoViewResponderNode, focusTarget: () -> Rect?) {
    val node: Modifier.Node = nodeRef
    if (!node.isAttached) {
        return
    }

    val focusNode = if (node.node.isAttached) {
        node.findNearestAncestor(BringIntoViewResponderNode.traverseKey) as BringIntoViewParent?
            ?: FocusRequesterFallback(node)
    } else {
        null
    }

    if (focusNode != null) {
        val searchRect = node.requireLayoutCoordinates()
        focusNode.bringChildIntoView(searchRect, focusTarget)
    }
}

// Bridge: u1.PathNodes stands for androidx.compose.ui.graphics.vector.PathNode's object cases; Close is PathNode.Close.
package u1

import androidx.compose.ui.graphics.vector.PathNode

object PathNodes {
    @JvmField
    val Close: PathNode = PathNode.Close
}

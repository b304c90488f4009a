// Made-up name: app.vector.CloseNode stands for androidx.compose.ui.graphics.vector.PathNode.Close; instance is the object.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

object CloseNode {
    @JvmField val instance: PathNode = PathNode.Close
}

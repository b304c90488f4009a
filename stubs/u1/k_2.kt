// Bridge: u1.k_2 stands for androidx.compose.ui.graphics.vector.PathNode.Close; c is the object.
package u1

import androidx.compose.ui.graphics.vector.PathNode

object k_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

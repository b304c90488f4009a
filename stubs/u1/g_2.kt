// Bridge: u1.g_2 stands for androidx.compose.ui.graphics.vector.PathBuilder (the app builds it itself); a is its node
// list and the members hand on to the real builder.
package u1

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class g_2 {
    private val builder = PathBuilder()

    /** The nodes (the builder's own list, which callers also append to). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: MutableList<PathNode> = builder.nodes as MutableList<PathNode>

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    /** lineTo(x, y) */
    fun d(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    /** lineToRelative(dx, dy) */
    fun e(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }

    /** moveTo(x, y) */
    fun f(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    fun g(x1: Float, y1: Float, x2: Float, y2: Float) {
        builder.reflectiveCurveTo(x1, y1, x2, y2)
    }
}

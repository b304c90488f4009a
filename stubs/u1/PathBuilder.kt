// Bridge: u1.PathBuilder stands for androidx.compose.ui.graphics.vector.PathBuilder (a is its node list; f moveTo, d lineTo, e lineToRelative, c curveToRelative); members add the real PathNodes.
package u1

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder {
    /** The nodes so far (callers add HorizontalLineTo and PathNode values to it directly). */
    @JvmField
    val a = ArrayList<Any>()

    /** moveTo(x, y) */
    fun f(x: Float, y: Float): PathBuilder = apply { a.add(PathNode.MoveTo(x, y)) }

    /** lineTo(x, y) */
    fun d(x: Float, y: Float): PathBuilder = apply { a.add(PathNode.LineTo(x, y)) }

    /** lineToRelative(dx, dy) */
    fun e(dx: Float, dy: Float): PathBuilder = apply { a.add(PathNode.RelativeLineTo(dx, dy)) }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        apply { a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }
}

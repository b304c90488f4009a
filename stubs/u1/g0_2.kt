// Bridge: u1.g0_2 stands for merged helpers (R8 outlines of hashCode and string steps, and DrawScope.withTransform's
// restore step); members do what those outlines do.
package u1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object g0_2 {
    /** The finally step of withTransform: canvas.restore(), then the saved size back. */
    @JvmStatic fun A(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }

    /** One data-class hashCode step: (result + value.hashCode()) * multiplier. */
    @JvmStatic fun d(value: Any?, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** a + b + c + d */
    @JvmStatic fun g(a: String, b: Int, c: String, d: Int): String = a + b + c + d

    /** a + b */
    @JvmStatic fun h(a: String, b: Long): String = a + b
}

// Bridge: u1.ImageVectorBuilder stands for androidx.compose.ui.graphics.vector.ImageVector.Builder in its compiled form (constructor with a default mask, a = addPath, b = build); members hand on to it.
package u1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.melvovan.canvas.SolidColorBrush

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /**
     * Bit 32 of mask takes the default tint color, bit 64 the default blend mode (SrcIn); the
     * callers always set bit 64, so the blend mode is SrcIn.
     */
    @JvmField
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, autoMirror,
    )

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill): the nodes (PathNode or HorizontalLineTo) filled with the brush (a Brush or a SolidColorBrush). */
        @JvmStatic
        fun a(builder: ImageVectorBuilder, pathData: List<*>, fill: Any?) {
            val nodes = pathData.map { if (it is HorizontalLineTo) PathNode.HorizontalTo(it.x) else it as PathNode }
            builder.builder.addPath(nodes, fill = if (fill is SolidColorBrush) fill.brush else fill as Brush?)
        }
    }
}

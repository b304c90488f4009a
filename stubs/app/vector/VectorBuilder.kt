// Made-up name: app.vector.VectorBuilder stands for androidx.compose.ui.graphics.vector.ImageVector.Builder; VectorBuilder(...) is its constructor's $default form, addPath hands on to Builder.addPath.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object VectorBuilder {
    /**
     * ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, autoMirror);
     * bit 5 of [defaults] leaves the tint unspecified, bit 7 autoMirror false (the blend mode keeps its default).
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = if (defaults and 128 == 0) autoMirror else false,
    )

    /** builder.addPath(pathData, fill = fill), the other path attributes at their defaults */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData.map { it as PathNode }, fill = fill)
}

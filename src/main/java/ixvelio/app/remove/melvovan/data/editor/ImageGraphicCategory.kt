/*
 * Graphic category with an icon URL and a pixel size, exposing a derived thumbnail path.
 */
package ixvelio.app.remove.melvovan.data.editor

import graphic.GraphicItem
import thumbnail.ThumbnailUtils
import kotlin.math.min

class ImageGraphicCategory(
    override val id: String,
    val iconUrl: String,
    val title: String?,
    val width: Int,
    val height: Int
) : GraphicItem {

    val thumbnailPath: String
        get() {
            // Each side is a quarter of the original, capped at 600, so 4000x1000 gives 600x250;
            // an empty string stands in when no path is returned.
            val tw = min(600, width / 4)
            val th = min(600, height / 4)
            return ThumbnailUtils.thumbnailPath(tw, th, iconUrl).orEmpty()
        }

    companion object
}

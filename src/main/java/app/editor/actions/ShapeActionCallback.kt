/*
 * Callback for a picked graphic shape. Kind 0 hands the shape to the image-shape handler. Any
 * other kind uses it as the new background, parsing the shape's resize path for the current aspect
 * width and height into a URI.
 */
package app.editor.actions

import android.net.Uri
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

private class ShapeActionCallback(
    private val activity: LayerEditorActivity,
    private val shape: ImageGraphicShape,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onImageShapeSelected(shape)
            else -> {
                activity.replaceBackgroundImage(
                    Uri.parse(
                        shape.getResizePath(
                            activity.aspectRatio.width,
                            activity.aspectRatio.height
                        )
                    )
                )
            }
        }
    }
}

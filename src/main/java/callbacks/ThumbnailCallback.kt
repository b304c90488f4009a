package callbacks

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.customview.TemplateMenuItemView

/**
 * Two-argument image-request callbacks (request, result) that take a switch index. Kind 27
 * (TemplateMenuItemView's error callback, a thumbnail that could not be loaded): the thumbnail view
 * shows the image placeholder instead, as the home template cards do.
 */
class ThumbnailCallback(private val owner: Any?, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(request: Any?, result: Any?) {
        when (kind) {
            27 -> (owner as TemplateMenuItemView).binding.imageSecond.setImageResource(R.drawable.ic_image_place_holder)
        }
    }
}

/*
 * Holds the white card's views as passed in: the constraint container, the preview frame, the
 * title and the thumbnail image.
 */
package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Views of res/layout/home_template_empty_item_view.xml, the white template card. */
class HomeTemplateEmptyItemViewBinding(
    private val rootView: View,
    val container: ConstraintLayout,
    val previewContainer: FrameLayout,
    val title: TextView,
    val viewThumbnail: ImageView,
) : ViewBinding {
    /**
     * Returns rootView as given, whatever its class; container is kept as its own field.
     */
    override fun getRoot(): View = rootView
}

package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of res/layout/template_list_white_item_view.xml, the white card of the template list. */
class TemplateListWhiteItemViewBinding(
    private val rootView: View,
    val container: FrameLayout,
    val title: TextView,
    val viewThumbnail: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/*
 * Holds the template card's already found views: thumbnail, title, pro label, the card around the
 * preview and a shimmer layout named progress.
 */
package viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/** Views of res/layout/home_template_item_view.xml, the template card of the home lists. */
class TemplateItemViewBinding(
    private val rootView: View,
    val iconPro: TextView,
    val previewWithThumbnail: CardView,
    val progress: ShimmerFrameLayout,
    val title: TextView,
    val viewThumbnail: ImageView,
) : ViewBinding {
    /**
     * Returns the view given as rootView, unchanged.
     */
    override fun getRoot(): View = rootView
}

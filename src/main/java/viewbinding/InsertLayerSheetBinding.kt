package viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/**
 * Binds res/layout/insert_new_layer_bottom_sheet_fragment.xml under the names the insert-layer
 * sheet reads: timeline is the tab bar, playButton and overlay the two titles, toolbarContainer
 * the bottom bar that holds the tabs.
 */
class InsertLayerSheetBinding(
    val root: View,
    val timeline: EpoxyRecyclerView,
    val viewpager: ViewPager2,
    val playButton: TextView,
    val overlay: TextView,
    val toolbarContainer: View,
    val btnExpand: View,
    val btnDone: View,
    val ivClose: View,
    val ivBack: View,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): InsertLayerSheetBinding = InsertLayerSheetBinding(
            view,
            required(view, R.id.rcv_tab),
            required(view, R.id.viewpager),
            required(view, R.id.tv_title),
            required(view, R.id.tv_title_bottom),
            required(view, R.id.bottom_bar),
            required(view, R.id.btn_expand),
            required(view, R.id.btn_done),
            required(view, R.id.iv_close),
            required(view, R.id.iv_back),
        )

        private fun <T : View> required(view: View, id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

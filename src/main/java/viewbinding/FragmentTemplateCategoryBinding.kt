/*
 * Holds one category screen's toolbar, back button, title and Epoxy list, already looked up by
 * whoever constructs it.
 */
package viewbinding

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView

/** Views of res/layout/fragment_template_category.xml, the templates of one category. */
class FragmentTemplateCategoryBinding(
    private val rootView: LinearLayout,
    val ibBack: ImageButton,
    val rcvList: EpoxyRecyclerView,
    val toolbar: Toolbar,
    val tvTitle: TextView,
) : ViewBinding {
    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast.
     */
    override fun getRoot(): LinearLayout = rootView
}

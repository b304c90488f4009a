/*
 * Holds the template list screen's toolbar, back button and two Epoxy recycler views, rcvCategory
 * and rcvList, all passed in already found.
 */
package viewbinding

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView

/** Views of res/layout/fragment_template_list.xml, the list of all templates by category. */
class FragmentTemplateListBinding(
    private val rootView: LinearLayout,
    val ibBack: ImageButton,
    val rcvCategory: EpoxyRecyclerView,
    val rcvList: EpoxyRecyclerView,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * Narrowed to LinearLayout like the root field, so no cast is needed where getRoot is called.
     */
    override fun getRoot(): LinearLayout = rootView
}

/*
 * Holds the views of the layer editor's main menu, all passed in already looked up; it finds
 * nothing itself and checks nothing, so it holds whatever views it is given.
 */
package viewbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.melvovan.customview.LayerActionItemView

/** Views of res/layout/editor_menu_main.xml, the layer editor's main menu. */
class EditorMenuMainBinding(
    private val rootView: View,
    val addTextView: LayerActionItemView,
    val insertView: LayerActionItemView,
    val layerView: LayerActionItemView,
    val resizeView: LayerActionItemView,
    val counter: TextView,
    val doneView: LinearLayout,
    val replaceBackgroundView: LinearLayout,
    val title: TextView,
) : ViewBinding {
    /**
     * Returns the constructor's rootView as given; the other views are not checked to lie under
     * it.
     */
    override fun getRoot(): View = rootView
}

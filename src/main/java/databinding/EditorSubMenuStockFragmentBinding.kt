package databinding

import android.view.View
import android.widget.LinearLayout

/**
 * View binding of res/layout/editor_sub_menu_stock_fragment.xml (StockFragment): the collection
 * grid, the photo grid and the search box under a LinearLayout root.
 */
class EditorSubMenuStockFragmentBinding(
    val root: LinearLayout,
    val rcvCollection: View,
    val rcvPhoto: View,
    val searchView: View,
)

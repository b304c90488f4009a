package databinding

import android.view.View
import android.widget.LinearLayout

/**
 * View binding of a layout whose root LinearLayout holds one text view (kind 2:
 * bottom_sheet_photo_selection_guide, whose text view is tv_next).
 */
class SingleTextBinding(
    val root: LinearLayout,
    val textView: View,
    val kind: Int,
)

package binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding
import ixvelio.app.remove.melvovan.customview.LayerActionItemView

/**
 * Views of res/layout/editor_sub_menu_transform.xml (EditorSubMenuTransformView): the scroller, the
 * rotate-90 and the two flip actions and the header row (view_top) as settings.
 */
class LayerActionHolder(
    val root: ConstraintLayout,
    val scrollView: NestedScrollView,
    val transform90: LayerActionItemView,
    val flipHorizontal: LayerActionItemView,
    val flipVertical: LayerActionItemView,
    val settings: EditorSubMenuTopViewBinding,
)

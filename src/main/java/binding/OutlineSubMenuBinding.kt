package binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.slider.Slider
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding

/**
 * Views of res/layout/editor_sub_menu_outline.xml (EditorSubMenuOutlineView): the colour list, the
 * scroller, the size and blur sliders and the header row (view_top) as settings.
 */
class OutlineSubMenuBinding(
    val root: ConstraintLayout,
    val rvColor: EpoxyRecyclerView,
    val scrollView: NestedScrollView,
    val sliderBlur: Slider,
    val sliderSize: Slider,
    val settings: EditorSubMenuTopViewBinding,
)

package binding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.slider.Slider
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding
import ixvelio.app.remove.melvovan.customview.slider.MiddleSlider

/**
 * Views of res/layout/editor_sub_menu_shadow.xml (EditorSubMenuShadowView): the four preset
 * direction icons, the colour list, the scroller, the blur, direction, distance and intensity
 * sliders and the header row (view_top) as settings.
 */
class ShadowSubMenuBinding(
    val root: ConstraintLayout,
    val below: ImageView,
    val belowLeft: ImageView,
    val belowRight: ImageView,
    val right: ImageView,
    val rvColor: EpoxyRecyclerView,
    val scrollView: NestedScrollView,
    val blur: Slider,
    val direction: MiddleSlider,
    val distance: Slider,
    val intensity: Slider,
    val settings: EditorSubMenuTopViewBinding,
)

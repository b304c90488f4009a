// Bridge: e5.SwipeTouchConfig stands for com.airbnb.epoxy.EpoxyTouchHelper.SwipeBuilder3 (private constructor): the recycler view, movement flags and target model classes of a swipe set up with several targets.
package e5

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel

class SwipeTouchConfig(
    val recyclerView: RecyclerView,
    val movementFlags: Int,
    val targetModelClass: Class<*>,
    val targetModelClasses: List<Class<out EpoxyModel<*>>>,
)

// Bridge: e5.DragTouchConfig stands for com.airbnb.epoxy.EpoxyTouchHelper.DragBuilder4 (private constructor): the controller, recycler view, movement flags and target model classes of a drag set up with several targets (targetModelClass is then EpoxyModel, as withTargets sets it).
package e5

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

class DragTouchConfig(
    val controller: EpoxyController,
    val recyclerView: RecyclerView,
    val movementFlags: Int,
    val targetModelClasses: List<Class<out EpoxyModel<*>>>,
) {
    val targetModelClass: Class<*> = EpoxyModel::class.java
}

package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.i1_2
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape

/**
 * The grid of graphics, one cell each; pro graphics show the pro badge.
 */
class GraphicEpoxyController : BaseListEpoxyController<ImageGraphicShape>() {

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            GraphicItemViewModel().also { model ->
                model.id(item.id ?: item.toString())
                // Bit 0 marks the required URL as set.
                model.url = item.thumbnailPath
                model.assignedAttributes.set(0)
                model.requirePro = item.requiredPro == true
                model.clickListener =
                    i1_2<GraphicItemViewModel, GraphicItemView> { _, _, _, _ ->
                        callback?.invoke(item, index)
                    }
                model.spanSizeOverride { totalSpanCount, position, itemCount ->
                    getSpanSize(this, totalSpanCount, position, itemCount)
                }
            }.also { add(it) }
        }
    }

    companion object {
        /** One grid cell per graphic: the total span count shared out over the controller's span count. */
        @JvmStatic
        fun getSpanSize(controller: GraphicEpoxyController, totalSpanCount: Int, position: Int, itemCount: Int): Int =
            totalSpanCount / controller.spanCount
    }
}

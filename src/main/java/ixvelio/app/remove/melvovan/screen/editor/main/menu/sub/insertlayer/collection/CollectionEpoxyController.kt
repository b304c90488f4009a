package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection

import app.insertlayer.CollectionItemModel
import app.insertlayer.CollectionItemView
import com.airbnb.epoxy.i1_2
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

/**
 * The grid of background collection images, one cell each; pro images show the pro badge.
 */
class CollectionEpoxyController : BaseListEpoxyController<ImageGraphicShape>() {

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            CollectionItemModel().also { model ->
                model.id(item.id ?: item.toString())
                // Bit 0 marks the required URL as set.
                model.url_String = item.thumbnailPath
                model.assignedFlags.set(0)
                model.requirePro_Boolean = item.requiredPro == true
                model.clickListener_OnClickListener =
                    i1_2<CollectionItemModel, CollectionItemView> { _, _, _, _ ->
                        callback?.invoke(item, index)
                    }
                model.spanSizeOverride { totalSpanCount, position, itemCount ->
                    getSpanSize(this, totalSpanCount, position, itemCount)
                }
            }.also { add(it) }
        }
    }

    companion object {
        /** One grid cell per image: the total span count shared out over the controller's span count. */
        @JvmStatic
        fun getSpanSize(controller: CollectionEpoxyController, totalSpanCount: Int, position: Int, itemCount: Int): Int =
            totalSpanCount / controller.spanCount
    }
}

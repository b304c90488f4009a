/*
 * Builds one model per category, in list order and keyed by the category's id, and highlights the
 * one equal to selectedItem. A tap on a category other than the selected one calls callback with
 * the item and its index, then records it as selected. A category with a null title makes
 * buildModels throw IllegalArgumentException.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection

import app.insertlayer.CollectionCategoryItemModel
import app.insertlayer.CollectionCategoryView
import com.airbnb.epoxy.i1_2
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

/**
 * The strip of background collection categories; the selected one is highlighted.
 */
class CollectionCategoryEpoxyController : BaseListEpoxyController<ImageGraphicCategory>() {

    private fun handleClickListener(item: ImageGraphicCategory, index: Int) {
        // Tapping the category that is already selected does nothing, so callback never fires
        // twice for the same choice.
        if (selectedItem == item) return
        // callback runs before selectedItem changes, so during the callback selectedItem still
        // holds the previous category.
        callback?.invoke(item, index)
        selectedItem = item
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            CollectionCategoryItemModel().also { model ->
                model.id(item.id)
                // Bit 0 marks the required title as set.
                model.title_String = requireNotNull(item.title) { "title cannot be null" }
                model.assignedFlags.set(0)
                model.url_String = item.thumbnailPath
                // Kotlin == uses equals, so a category equal to the selected one is highlighted
                // even when it is a different instance.
                model.itemSelected_Boolean = selectedItem == item
                // The listener captures index from this build, so the index reported is the item's
                // position when the models were last built.
                model.clickListener_OnClickListener =
                    i1_2<CollectionCategoryItemModel, CollectionCategoryView> { _, _, _, _ ->
                        handleClickListener(item, index)
                    }
            }.also { add(it) }
        }
    }
}

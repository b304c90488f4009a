/*
 * Builds one chip per category and highlights the selected one; tapping an unselected chip calls
 * back with the category and its position, then selects it, and that assignment rebuilds the
 * strip.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.i1_2
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory

/**
 * The strip of graphic categories; the selected one is highlighted.
 */
class GraphicCategoryEpoxyController : BaseListEpoxyController<ImageGraphicCategory>() {

    private fun handleClickListener(item: ImageGraphicCategory, index: Int) {
        // Tapping the chip that is already selected does nothing, so the callback is not told
        // twice.
        if (selectedItem == item) return
        callback?.invoke(item, index)
        // Set after the callback, so the callback still sees the old selectedItem.
        selectedItem = item
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            GraphicCategoryItemViewModel().also { model ->
                model.id(item.id)
                // Bit 0 marks the required title as set.
                model.title = requireNotNull(item.title) { "title cannot be null" }
                model.assignedAttributes.set(0)
                model.url = item.thumbnailPath
                model.itemSelected = selectedItem == item
                model.clickListener =
                    i1_2<GraphicCategoryItemViewModel, GraphicCategoryItemView> { _, _, _, _ ->
                        handleClickListener(item, index)
                    }
            }.also { add(it) }
        }
    }
}

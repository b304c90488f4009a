/*
 * Builds one selectable chip per category, marking the one equal to selectedItem. A click on a
 * different category reports it through the callback and then becomes selectedItem; clicking the
 * selected one does nothing.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class TemplateCategoryController : BaseListEpoxyController<MelvoVanHomeTemplateCategory>() {

    private fun handleClickListener(item: MelvoVanHomeTemplateCategory, index: Int) {
        if (selectedItem == item) return
        callback?.invoke(item, index)
        selectedItem = item
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            TemplateCategoryItemViewModel_().also { viewModel ->
                viewModel.id(item.toString())
                // A category with a null titleName throws IllegalArgumentException while models
                // are built.
                viewModel.title(requireNotNull(item.titleName) { "title cannot be null" })
                viewModel.itemSelected(selectedItem == item)
                viewModel.clickListener { model, parentView, clickedView, _ ->
                    handleClickListener(item, index)
                }
            } .also { add(it) }
        }
    }
}

/*
 * Builds one grid cell per template, choosing the TemplateListItemModel_ layout when the
 * controller was created with isTemplateWhite and TemplateListItemViewModel_ otherwise. Clicks
 * route through handleClickListener to the base controller's callback with the template and its
 * position in items.
 */
package ixvelio.app.remove.melvovan.screen.home.category

import android.view.View
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListItemModel_
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListItemViewModel_

class TemplateCategoryItemController(private val isTemplateWhite: Boolean) :
    BaseListEpoxyController<Template>() {

    private fun handleClickListener(item: Template, index: Int) {
        callback?.invoke(item, index)
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            if (isTemplateWhite) {
                TemplateListItemModel_().also {
                    // Ids come from item.toString(), so templates need distinct string forms to
                    // get distinct models.
                    it.id(item.toString())
                    it.item(item)
                    it.clickListener(View.OnClickListener { handleClickListener(item, index) })
                    // Every cell takes a single span, whatever the grid's span count or the
                    // position.
                    it.spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            }
            else {
                TemplateListItemViewModel_().also {
                    it.id(item.toString())
                    it.item(item)
                    it.gridCol("")
                    it.clickListener(View.OnClickListener { handleClickListener(item, index) })
                    it.spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            }
        }
    }
}

/*
 * Renders template items as one flat list. Entries whose category section is template_white get
 * the white item style and all others get the regular style.
 */
package ixvelio.app.remove.screen.editor.customview

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController
import ixvelio.app.remove.melvovan.screen.home.list.TemplateItem

class TemplateEpoxyController() : BaseListEpoxyController<TemplateItem>() {

    override fun buildModels() {

        items.forEachIndexed { index, item ->
            val template = item.template
            val categorySection = item.categorySection
            // Highlighting compares template ids only, so the selected item's category fields play
            // no part; with no selection, selectedId is null.
            val selectedId = selectedItem?.template?.id
            if (categorySection == "template_white") {
                TemplateMenuWhiteItemModel()
                    .id(template.id)
                    .template(template)
                    .clickListener { _ -> callback?.invoke(item, index) }
                    .itemSelected(template.id == selectedId)
                    .addTo(this)
            } else {
                TemplateMenuItemViewModel()
                    .id(template.id)
                    .template(template)
                    .clickListener { _ -> callback?.invoke(item, index) }
                    .itemSelected(template.id == selectedId)
                    .addTo(this)
            }
        }
    }
}

/*
 * Click callback whose kind selects the handling: kind 0 scrolls to the clicked category, others
 * log the template id and pass the template on.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import tracking.logPage

class ListClickHandler(val owner: TemplateListFragment, val kind: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // These unchecked casts throw if the kind does not match the payload types of the
                // list it serves.
                val category = a as MelvoVanHomeTemplateCategory
                val index = b as Int
                owner.scrollToCategory(category, index)
            }
            else -> {
                val item = a as TemplateItem
                val position = b as Int
                val template = item.template
                owner.tracker.logPage(template.id).event()
                owner.handleItemClicked(template)
            }
        }
    }
}

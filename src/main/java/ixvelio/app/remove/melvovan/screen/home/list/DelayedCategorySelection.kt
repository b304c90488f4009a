/*
 * Selects the category matching id, calling scrollToCategory and scrolling rcvCategory to it, or
 * selects the first category when id is null or already the first; an unknown id changes nothing.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory

suspend inline fun DelayedCategorySelection(id: String?, fragment: TemplateListFragment, list: List<MelvoVanHomeTemplateCategory>) {
    delay(20L)
    // the first category is selected by default, so only other ids need scrolling
    val id2 = id.takeIf { it != list.firstOrNull()?.id }
    if (id2 != null) {
        val category = list.find { it.id == id2 }
        if (category != null) {
            val index = list.indexOfFirst { it.id == id2 }
            fragment.scrollToCategory(category, index)
            fragment.categoryController.selectedItem = category
            fragment.binding.rcvCategory.scrollToPosition(index)
        }
    } else {
        fragment.categoryController.selectedItem = list.firstOrNull()
    }
    // skipScroll is set only after a further second, on top of the initial 20 ms wait.
    delay(1000L)
    fragment.skipScroll = true
}

package ixvelio.app.remove.melvovan.screen.home.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Selects the category of the template at index and scrolls the category strip to it; out-of-range
 * indexes are ignored. ScrollSelectionListener (kind 1) launches it on the default dispatcher.
 */
class SyncCategoryWithItem(
    private val owner: TemplateListFragment,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = owner.templateController.items
        if (index !in items.indices) return
        val targetCategory = items[index].category
        // A template whose category id is not in the strip leaves the selection unchanged.
        val index2 = owner.categoryController.items.indexOfFirst { it.id == targetCategory }.takeIf { it >= 0 }
        if (index2 != null) {
            val category = owner.categoryController.items[index2]
            val selectedItem = owner.categoryController.selectedItem
            if (selectedItem != category) {
                owner.categoryController.selectedItem = category
                // Scrolling touches views, so it runs on the main thread; it is skipped when the
                // category is already selected.
                withContext(Dispatchers.Main) {
                    owner.binding.rcvCategory.smoothScrollToPosition(index2)
                }
            }
        }
    }
}

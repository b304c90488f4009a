// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PassportGridItems.kt; see README.
            4 -> {
                // Kind 4 fills a lazy grid and kind 7 a lazy row. Each returns Unit as the
                // lambda's result.
                addGridItems(p1 as androidx.compose.foundation.lazy.grid.LazyGridScope)
                Unit
            }
            7 -> {
                addRowItems(p1 as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }
    /**
     * There is one grid cell per item and no keys. Content types come from PassportGridItems kind
     * 3 over the same list, and each cell's content is IndexedItemContent kind 0 wrapping
     * itemContent.
     */
    private fun addGridItems(gridScope: androidx.compose.foundation.lazy.grid.LazyGridScope) {
        val contentType = TemplateIdSelector.gridContentType
        val size = items.size
        val contentTypes = PassportGridItems(contentType, items, 3)
        val content = IndexedItemContent(items, itemContent, 0)
        val composable = d1.b_2(699646206, content, true)
        gridScope.items(size, null, null, contentTypes as (Int) -> Any?, composable as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
    }

    /**
     * The order of the item calls is the display order: the leading item, then one entry per
     * element, then the trailing item.
     */
    private fun addRowItems(rowScope: androidx.compose.foundation.lazy.LazyListScope) {
        rowScope.item(content = PassportRowItems.leadingItem as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
        val templateId = TemplateIdSelector.templateId
        val contentType = TemplateIdSelector.rowContentType
        val size = items.size
        // Keys come from PassportGridItems kind 5 built on TemplateIdSelector.templateId, and
        // content types come from kind 6. Keys let the lazy list keep each entry's state when
        // entries move.
        val keys = PassportGridItems(templateId, items, 5)
        val contentTypes = PassportGridItems(contentType, items, 6)
        val content = IndexedItemContent(items, itemContent, 1)
        val composable = d1.b_2(-632812321, content, true)
        rowScope.items(size, keys as (Int) -> Any, contentTypes as (Int) -> Any?, composable as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
        rowScope.item(content = PassportRowItems.trailingItem as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
    }

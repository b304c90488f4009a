package app.home

import app.content.ContentItem

/**
 * Passes [item] to [onItemClick] when invoked.
 */
internal class EventDispatcher(
    private val onItemClick: (ContentItem) -> Unit,
    private val item: ContentItem
) : () -> Unit {

    /**
     * Packages a fixed item with its handler, so it can be passed anywhere a () -> Unit is
     * expected.
     */
    override fun invoke() {
        onItemClick(item)
    }
}

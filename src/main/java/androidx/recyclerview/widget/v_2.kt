package androidx.recyclerview.widget

import ixvelio.app.remove.screen.editor.customview.TemplateMenuView

/**
 * The app's scroll-listener lambda class (R8 placed it here); the kind picks the owner. Kind 1, the
 * only one used, keeps a TemplateMenuView's category tab in step with its template list while the
 * user scrolls.
 */
class v_2(private val target: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val menuView = target as TemplateMenuView
        // A drag by the user ends the tab-click mode, so the tabs follow the list again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            menuView.revertEnabled = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val menuView = target as TemplateMenuView
        // While a tab click drives the scroll, the tabs are left as they are.
        if (menuView.revertEnabled) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        menuView.scrollPosition = first
        // The category of the first visible template: the last one that starts at or before it.
        val index = menuView.categoryPositions.entries
            .filter { it.value <= first }
            .maxByOrNull { it.key }?.key ?: return
        if (index != menuView.tabIndex) {
            menuView.tabIndex = index
            menuView.selectedCategoryIndex = index
            menuView.binding.categoryTab.getTabAt(index)?.select()
        }
    }
}

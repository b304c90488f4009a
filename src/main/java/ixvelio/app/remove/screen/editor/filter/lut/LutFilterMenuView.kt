/*
 * Horizontal LUT filter strip with category tabs above it, backed by LutFilterMenuEpoxyController.
 * setFilterTabs fills the tabs and the list once, from the first non-empty list it receives. After
 * that, scrolling the list selects the tab for the category of the middle visible item.
 * setSelectedFilter marks the chosen filter in the controller, selects the none button when no
 * filter is given, and smooth-scrolls to the filter. The flags scrollListenerEnabled and
 * categorySyncEnabled are cleared around programmatic selection and scrolling.
 */
package ixvelio.app.remove.screen.editor.filter.lut

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ee.j_2 as SelectionDispatcher
import app.editor.ui.CenterSnapScroller
import app.filter.lut.LutFilterMenuCallbacks
import app.filter.lut.StaticReadRunnable
import app.passport.ui3.FilterCallbackAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import app.animation.ClickListenerWrapper
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.LUTItem
import app.binding.TextColorItemBinding

class LutFilterMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var callbacks: LutFilterMenuCallbacks? = null

    @JvmField val binding: TextColorItemBinding

    private val controller = LutFilterMenuEpoxyController()

    /**
     * Once this list is non-empty, setFilterTabs ignores further calls, so the tabs and items are
     * set only once.
     */
    @JvmField var filterItems =
            emptyList<LUTItem>()

    var categories = emptyList<String>()
    @JvmField var scrollListenerEnabled = true

    // cleared while the selected tab is synced from the list scroll
    @JvmField var categorySyncEnabled = true

    init {
        inflate(context, R.layout.editor_preview_filter_menu_view, this)
        val tabLayout: TabLayout = ViewBindings.findChildViewById(this, R.id.category_tab) ?: missingView(R.id.category_tab)
        val noneButton: LinearLayout = ViewBindings.findChildViewById(this, R.id.none_button) ?: missingView(R.id.none_button)
        val noneButtonDivider: View = ViewBindings.findChildViewById(this, R.id.none_button_divider) ?: missingView(R.id.none_button_divider)
        val rvFilter: EpoxyRecyclerView = ViewBindings.findChildViewById(this, R.id.rv_filter) ?: missingView(R.id.rv_filter)
        // Later code reads the tab layout back as binding.imageView and the recycler as
        // binding.extraView by casting, so those slots must keep these views.
        binding = TextColorItemBinding(this, tabLayout, noneButton, noneButtonDivider, rvFilter, 3)

        val epoxyRv = binding.extraView as EpoxyRecyclerView

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        filterItems = emptyList()
        categories = emptyList()
        scrollListenerEnabled = true
        categorySyncEnabled = true

        binding.buttonFirst.setOnClickListener(ClickListenerWrapper(this, 24))

        controller.callback = FilterCallbackAdapter(this, 29)

        epoxyRv.apply {
            setLayoutManager(layoutManager)
            setController(controller)
        }
    }

    private fun missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    private fun onEpoxyRvScrolled() {
        if (!scrollListenerEnabled) return

        val layoutManager = (binding.extraView as EpoxyRecyclerView).layoutManager
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // Visible positions map directly to filterItems, because the controller builds one model
        // per item, dividers included. For example, first 3 and last 8 give focusIndex 5.
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastVisibleItemPosition()
        val focusIndex = (first + last) / 2
        val item = filterItems[focusIndex]
        categorySyncEnabled = false
        setSelectedCategory(item.category)
        categorySyncEnabled = true
    }

    private fun setSelectedCategory(category: String) {
        val i = categories.indexOf(category)
        (binding.imageView as TabLayout).apply {
            this.selectTab(this.getTabAt(i), true)
            // Moves the tab indicator fully onto tab i, with an offset of 0, so that tab is
            // scrolled into view.
            this.setScrollPosition(i, 0.toFloat(), true, true)
        }
    }

    fun setFilterTabs(filterTabs: List<LUTItem>) {
        // Empty input is ignored, as is any call after the items were already set.
        if (filterTabs.isEmpty() || filterItems.isNotEmpty()) return
        binding.imageView.removeCallbacks(StaticReadRunnable(0))
        val epoxyRv = binding.extraView as EpoxyRecyclerView
        // Any scroll listeners on the recycler are cleared before the scroll-change listener is
        // attached at the end of this method.
        epoxyRv.clearOnScrollListeners()
        filterItems = filterTabs
        // distinct keeps the first-appearance order; for example, categories A, A, B, A give the
        // tabs A and B.
        categories = filterItems.map { it.category }.distinct()
        val tabView = binding.imageView as TabLayout
        tabView.removeAllTabs()
        categories.forEach { stringId ->
            val newTab = tabView.newTab()
            newTab.setText(stringId)
            tabView.addTab(newTab)
        }
        // The first tab is selected before the tab listener is added below, so this initial
        // selection does not reach that listener.
        tabView.selectTab(tabView.getTabAt(0), true)
        controller.setItems(filterItems)
        tabView.addOnTabSelectedListener(SelectionDispatcher(this, 6))
        epoxyRv.setOnScrollChangeListener { _, _, _, _, _ -> onEpoxyRvScrolled() }

    }

    fun setSelectedFilter(newSelectedFilter: LUTItem?) {
        controller.selectedItem = newSelectedFilter
        // The none button shows as selected exactly when the filter is null.
        binding.buttonFirst.isSelected = newSelectedFilter == null
        // A null filter or a filter not in the list gives -1, so no scroll happens.
        val index = filterItems.indexOf(newSelectedFilter)
        if (index >= 0) {
            scrollListenerEnabled = false
            val epoxyRv = binding.extraView as EpoxyRecyclerView
            // The smooth scroller targets the filter's index, which is also its adapter position
            // in the recycler.
            val smoothScroller = CenterSnapScroller(epoxyRv.context)
            smoothScroller.targetPosition = index
            epoxyRv.layoutManager?.startSmoothScroll(smoothScroller)
            scrollListenerEnabled = true
        }
    }
}

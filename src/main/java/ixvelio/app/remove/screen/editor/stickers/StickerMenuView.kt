/*
 * Keeps a horizontal tab strip, driven by StickerTabEpoxyController, in step with a ViewPager2 of
 * sticker pages: tapping a tab scrolls the pager, and swiping the pager marks the matching tab as
 * selected. setTabs must run before any sticker is picked, because it fills the tabs, builds the
 * adapter that reports picks, and seeds the recent list from the default tab. Each pick goes to
 * the listener and is then moved to the front of the recent list, which is pushed into the
 * adapter's items page.
 */
package ixvelio.app.remove.screen.editor.stickers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import databinding.ViewEditorStickersMenuBinding
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.editor.stickers.pager.StickerPagerAdapter
import util.orFalse
import kotlin.math.min

class StickerMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding = ViewEditorStickersMenuBinding.inflate(LayoutInflater.from(context), this)
    private var selectedTabIndex = 1
    private val recentStickers = mutableListOf<StickerItem>()
    private val maxRecentItems = 20
    private var tabState: StickerTabList? = null
    private var stickerListener: StickerActionListener? = null
    private lateinit var adapter: StickerPagerAdapter

    private val tabEpoxyController by lazy {
        StickerTabEpoxyController().apply {
            // Selecting a tab scrolls the pager to the matching page
            callbacks = { _, position ->
                binding.stickerViewpager.setCurrentItem(position)
            }
        }
    }

    private val currentTab: StickerTab?
        get() = this.tabEpoxyController.selectedItem

    /**
     * This is empty until setTabs stores a list. The page callback indexes it directly, so pager
     * positions must match this tab order.
     */
    private val tabs: List<StickerTab>
        get() = (this.tabState?.stickers as List<StickerTab>?) ?: emptyList()

    init {
        binding.rvTab.setController(this.tabEpoxyController)
        binding.rvTab.setItemSpacingDp(8)
        binding.stickerViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabEpoxyController.selectedItem = tabs[position]
            }
        })
    }

    fun setTabs(list: StickerTabList) {
        // Only the first list is used and later calls do nothing, so the adapter and the recent
        // list are built once.
        if (this.tabState == null) {
            this.tabState = list
            // Clamps the starting page to the last tab: with 5 tabs the index stays at 1, and with
            // a single tab min(1, 0) gives 0.
            this.selectedTabIndex = min(this.selectedTabIndex, this.tabs.size - 1)
            this.tabEpoxyController.items = this.tabs
            this.tabEpoxyController.selectedItem = this.tabs[this.selectedTabIndex]
            // The view must sit in a FragmentActivity context, or this cast throws.
            val activity = this.context as FragmentActivity
            this.adapter = StickerPagerAdapter(activity, this.tabs) { sticker ->
                stickerListener?.onStickerSelected(sticker)
                addRecentSticker(sticker)
            }
            binding.stickerViewpager.adapter = this.adapter
            // The pager is moved only after this view has been laid out.
            this.doOnLayout {
                binding.stickerViewpager.setCurrentItem(this.selectedTabIndex)
            }
            // The default tab's stickers become the starting recent list.
            val defaultTab = this.tabs.find { it == DefaultStickerTabs.defaultTab }
            defaultTab?.let { defaultTabItem ->
                recentStickers.addAll(defaultTabItem.stickers as List<StickerItem>)
            }
        }
    }

    private fun addRecentSticker(item: StickerItem) {
        // Picks made while the default tab is shown leave the recent list unchanged.
        if (!this.currentTab?.let { it == DefaultStickerTabs.defaultTab }.orFalse()) {
            // Removing the item first makes a repeated pick move to the front instead of appearing
            // twice.
            this.recentStickers.remove(item)
            if (this.recentStickers.size > this.maxRecentItems) {
                recentStickers.removeAt(recentStickers.lastIndex)
            }
            this.recentStickers.add(0, item)

            // The items page and its controller both get the same list, so the shown stickers
            // refresh.
            val recentPage = this.adapter.itemsFragment
            recentPage.items = this.recentStickers
            recentPage.controller.items = this.recentStickers
        }
    }

    fun setStickerListener(listener: StickerActionListener) {
        this.stickerListener = listener
    }
}

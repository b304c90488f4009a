/*
 * Hosts the editor's bottom menu, with one panel per editor tab, and setSelectedTab leaves only
 * the matching panel visible. Two horizontal service lists each have their own
 * ServicesEpoxyController. Both receive the same selected service and limit flag from the host,
 * but their service lists are set separately. The template, filter and sticker panels are wired to
 * EditorMenuCallback objects built around this view. The text panel gets its listener through
 * setTextMenuCallbacks.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import editor.EditorTab
import app.model.SnapService
import ixvelio.app.remove.customview.ScrollCenterLayoutManager
import ixvelio.app.remove.databinding.EditorPreviewMenuToolsViewBinding

class EditorMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = EditorPreviewMenuToolsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both controllers start with an empty service list and show no items until setAllTools or
     * setPortraitTools assigns one.
     */
    private val allToolsController = ServicesEpoxyController().apply {
        callbacks = EditorMenuItemHandler(this@EditorMenuView, 0)
    }
    private val portraitToolsController = ServicesEpoxyController().apply {
        callbacks = EditorMenuItemHandler(this@EditorMenuView, 1)
    }

    val menuText get() = binding.menuAddText

    val menuFilter get() = binding.menuFilter

    val menuSticker get() = binding.menuSticker

    val menuAdjust get() = binding.menuAdjust

    val menuTemplate get() = binding.menuTemplate

    /**
     * Host listener, assigned directly or through setCallbacks; it stays null until the host sets
     * it.
     */
    @JvmField
    var callbacks: EditorMenuMarker? = null

    init {
        binding.allTools.apply {
            setLayoutManager(ScrollCenterLayoutManager(context, RecyclerView.HORIZONTAL, false))
            setController(allToolsController)
        }

        binding.portraitTools.apply {
            setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            setController(portraitToolsController)
        }
        menuTemplate.callbacks = EditorMenuCallback(this)
        menuFilter.callbacks = EditorMenuCallback(this)
        menuSticker.setStickerListener(EditorMenuCallback(this))
    }

    fun setSelectedTab(tab: EditorTab) {
        // Each panel's visibility is its own equality test, so a tab outside these seven hides
        // every panel and no tab can leave two panels visible.
        binding.allTools.isVisible = tab == EditorTab.TOOLS
        binding.portraitTools.isVisible = tab == EditorTab.PORTRAIT
        menuTemplate.isVisible = tab == EditorTab.TEMPLATES
        menuFilter.isVisible = tab == EditorTab.FILTERS
        menuAdjust.isVisible = tab == EditorTab.ADJUST
        menuSticker.isVisible = tab == EditorTab.STICKERS
        menuText.isVisible = tab == EditorTab.TEXT
    }

    fun setSelectedService(service: String?) {
        // Both lists get the same name, so a service shown in both is marked in both. Each
        // controller highlights it only for its two special services.
        allToolsController.selectedService = service
        portraitToolsController.selectedService = service
    }

    fun setCallbacks(callbacks: EditorMenuMarker) {
        this.callbacks = callbacks
    }

    fun setAllTools(services: List<SnapService>) {
        allToolsController.services = services
    }

    fun setPortraitTools(services: List<SnapService>) {
        portraitToolsController.services = services
    }

    fun setReachLimit(reachLimit: Boolean) {
        // The flag applies to both lists and triggers a model rebuild in each.
        allToolsController.reachLimit = reachLimit
        portraitToolsController.reachLimit = reachLimit
    }

    fun setTextMenuCallbacks(callbacks: AddTextMenuListener) {
        menuText.setCallbacks(callbacks)
    }

}

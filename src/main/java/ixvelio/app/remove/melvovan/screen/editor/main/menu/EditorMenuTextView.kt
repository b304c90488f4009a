/*
 * Builds the per-layer menu for a text layer: the constructor inflates the layout into this view,
 * and every option button reports the clicked view plus the current item through callback, while
 * palette picks go to colorCallback. setItem must run before any option is clicked, because the
 * listeners read the lateinit item and would throw otherwise. setItem then refreshes the title,
 * font preview, palette selection and base-class state, and swaps the option scroller for the
 * unlock panel when the item is locked.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.serialization.ActionsHelper.formatHexColor
import ixvelio.menu.click.ColorSelectionCallbacks
import ixvelio.menu.click.EditorMenuBaseView
import ixvelio.menu.click.EditorMenuItem
import app.remove.view.applyFont
import ixvelio.app.remove.databinding.EditorMenuTextBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.customview.LayerActionItemView
import ixvelio.menu.click.EditorMenuClickHandler
import app.util.setListener

class EditorMenuTextView : EditorMenuBaseView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children become children of this view and
        // bind(this) can find them.
        inflater.inflate(R.layout.editor_menu_text, this, true)
        binding = EditorMenuTextBinding.bind(this)

        // Every option below forwards the same pair, so the receiver tells options apart by the
        // clicked view.
        binding.optionEditText.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionStyle.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionAlignment.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionTransform.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionDuplicate.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionDelete.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.btnShadow.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.optionAdjust.setListener {
            callback?.invoke(
                it,
                item
            )
        }
        binding.btnOutline.setListener {
            callback?.invoke(
                it,
                item
            )
        }

        // Lock and unlock hand on a copy of the item with the lock flipped.
        binding.optionLock.setListener(EditorMenuClickHandler(this, 1))
        binding.btnReset.setListener {
            callback?.invoke(
                it,
                item
            )
        }

        binding.llUnlock.llLockBtnUnlock.setListener(EditorMenuClickHandler(this, 3))
        binding.rvColor.setItemSpacingDp(8)

        binding.rvColor.setController(colorEpoxyController)
        // A palette pick passes this menu view and the chosen color int to colorCallback; with no
        // callback set it is dropped.
        val onColorSelected: (Int) -> Unit = {
            colorCallback?.invoke(this, it)
        }
        colorEpoxyController.callbacks = ColorSelectionCallbacks(onColorSelected, this)
    }

    /**
     * The JVM setter is renamed because its default name would clash with setItem below; assigning
     * the property directly skips the view refresh that setItem does.
     */
    @set:JvmName("assignItem") lateinit var item: EditorMenuTextItem

    fun setItem(item: EditorMenuTextItem) {
        this.item = item
        binding.title.text = item.title
        binding.preview.applyFont(item.textItem.font, item.textItem.textStyle)
        // White text is previewed in light gray.
        val textColor = if (item.textItem.textColor != Color.WHITE) {
            item.textItem.textColor
        } else {
            Color.LTGRAY
        }
        binding.preview.setTextColor(textColor)
        // The palette highlight uses the stored text color, so white text keeps white selected
        // even though the preview shows light gray.
        colorEpoxyController.selectedItem = item.textItem.textColor.formatHexColor()
        updateOptionViews()
        updateMenuState()
        // Locked items hide the option list and show only the unlock panel; both visibilities come
        // from the same flag, so they stay opposite.
        binding.llUnlock.root.isVisible = item.isLocked
        binding.scroller.isVisible = !item.isLocked
    }

    var callback: ((View, EditorMenuItem) -> Unit)? = null
    var colorCallback: ((View, Int) -> Unit)? = null
    private val colorEpoxyController by lazy(pu.ColorPaletteProvider.DEFAULT_PALETTE)
    val binding: EditorMenuTextBinding

    fun setDoneClickListener(listener: OnClickListener) {
        binding.btnDone.setListener { listener.onClick(it) }
    }

    /**
     * These overrides give the base class the option views and scroller of this layout.
     */
    override fun getAdjustView(): LayerActionItemView = binding.optionAdjust

    override fun getOutlineView(): LayerActionItemView = binding.btnOutline

    override fun getShadowView(): LayerActionItemView = binding.btnShadow

    override fun getOptionLockView(): LayerActionItemView = binding.optionLock

    override fun getScrollView(): NestedScrollView = binding.scroller

    override fun getMenuItem(): EditorMenuItem = item
}

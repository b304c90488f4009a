/*
 * A menu view for a background layer that inflates its layout, binds it, and sends each button and
 * each color choice to an EditorMenuBackgroundListener tagged with an index. setItem fills the
 * preview, title, palette selection and lock state from an EditorMenuBackgroundItem. It must run
 * before getMenuItem is called, since item is lateinit. The three callback fields are only held
 * here for other code to set and read.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import ixvelio.app.remove.databinding.EditorMenuBackgroundBinding
import callback.BooleanCallback
import callbacks.MenuCallback
import ixvelio.menu.click.ClickListenerAdapter
import ixvelio.menu.click.ColorSelectionCallbacks
import ixvelio.menu.click.EditorMenuBackgroundListener
import ixvelio.menu.click.EditorMenuBaseView
import ixvelio.menu.click.EditorMenuControllerFactory
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.customview.LayerActionItemView
import app.remove.view.bindThumbnail
import app.util.setListener

class EditorMenuBackgroundView : EditorMenuBaseView {
    val binding: EditorMenuBackgroundBinding
    /**
     * This is created on first access, which is inside the constructor when the palette is bound.
     * The cast throws if the factory returns another controller type.
     */
    private val colorEpoxyController: ColorEpoxyController by lazy { EditorMenuControllerFactory.colorPaletteFirst() as ColorEpoxyController }
    override fun getScrollView(): NestedScrollView = binding.scroller
    override fun getOptionLockView(): LayerActionItemView = binding.optionLock

    /**
     * The JVM setter is renamed so it does not clash with the setItem(EditorMenuBackgroundItem)
     * function below. Reading the item before setItem runs throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignItem") lateinit var item: EditorMenuBackgroundItem
    override fun getMenuItem(): EditorMenuItem = item

    var generateBackgroundCallback: BooleanCallback? = null
    var replaceColorCallback: BooleanCallback? = null
    var callback: MenuCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.editor_menu_background, this)
        binding = EditorMenuBackgroundBinding.bind(this).apply {
            // Each action is told apart by its index in the listener.
            btnReplace.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 0))

            optionTransform.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 1))
            optionLock.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 2))
            optionDelete.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 3))
            llUnlock.llLockBtnUnlock.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 4))
            generateBackground.setListener(EditorMenuBackgroundListener(this@EditorMenuBackgroundView, 5))
            rvColor.apply {
                setItemSpacingDp(8)
                setController(colorEpoxyController)
            }
        }
        // The callbacks are attached after binding, because the lazy controller was already
        // created while the list was set up. Color picks use the next free index, 6.
        colorEpoxyController.callbacks =
            ColorSelectionCallbacks(EditorMenuBackgroundListener(this, 6), this)
    }

    fun setDoneClickListener(listener: View.OnClickListener) {
        binding.btnDone.setListener(ClickListenerAdapter(0, listener))
    }


    /**
     * While generating, the icon shows and the label reads the "generating" string. Otherwise the
     * icon is hidden and the label offers to regenerate.
     */
    fun setGeneratingBackground(generating: Boolean) {
        binding.icRegenerateBg.isVisible = generating
        binding.generateBackground.text =
            if (generating) context.getString(R.string.background_generating) else
                context.getString(R.string.regenerate_background)
    }

    fun setItem(menuItem: EditorMenuBackgroundItem) {
        this.item = menuItem
        binding.preview.bindThumbnail(menuItem.color, menuItem.uri)
        binding.title.text = menuItem.title

        // The generate button is shown only for a style id with visible text, so null, "" and " "
        // all hide it.
        binding.generateBackground.isVisible = !menuItem.generationStyleId.isNullOrBlank()
        colorEpoxyController.selectedItem = menuItem.color
        updateOptionViews()
        // The unlock panel and the scroller are set as exact opposites, so a locked layer shows
        // only the unlock control.
        updateMenuState()
        binding.llUnlock.root.isVisible = this.item.isLocked
        binding.scroller.isVisible = !this.item.isLocked
    }
}

/*
 * Shows the editor menu for an image layer and routes its button clicks. Init gives each control
 * an EditorMenuImageListener with its own integer code, and palette selections go through
 * ColorSelectionCallbacks with code 0. setItem then fills the preview, title, palette, option
 * states and panel visibility from an EditorMenuImageItem. The base class reaches the current item
 * and the shadow, outline, lock, adjust and scroll views through the overrides. setItem must run
 * before getMenuItem, because item is lateinit.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import coil.load
import ixvelio.menu.click.ColorSelectionCallbacks
import ixvelio.menu.click.EditorMenuBaseView
import ixvelio.menu.click.EditorMenuImageListener
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.customview.LayerActionItemView
import app.util.setListener
import ixvelio.app.remove.databinding.EditorMenuImageBinding

class EditorMenuImageView(
    context: Context,
    attrs: AttributeSet?
) : EditorMenuBaseView(context, attrs) {

    val binding = EditorMenuImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The palette controller is built on first access, which here happens in init when it is
     * attached to rvColor.
     */
    private val colorEpoxyControllerLazy = lazy(pu.ColorPaletteProvider.ALT_PALETTE)
    private val colorEpoxyController: ColorEpoxyController
        get() = colorEpoxyControllerLazy.value

    /**
     * The setter is renamed on the JVM because the explicit setItem below would otherwise clash
     * with the property's generated setter signature; reading item before any assignment throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignItem") lateinit var item: EditorMenuImageItem

    var callback: ((View?, EditorMenuItem) -> Unit)? = null

    var colorCallback: ((EditorMenuItem, String) -> Unit)? = null

    init {
        binding.apply {

            // Each listener carries this view and a distinct code, 0 to 13 across all controls, so
            // a shared handler can tell the controls apart.
            btnAutoLight.setListener(EditorMenuImageListener(this@EditorMenuImageView, 5))

            optionDuplicate.setListener(EditorMenuImageListener(this@EditorMenuImageView, 6))

            optionDelete.setListener(EditorMenuImageListener(this@EditorMenuImageView, 7))

            optionTransform.setListener(EditorMenuImageListener(this@EditorMenuImageView, 8))

            optionLock.setListener(EditorMenuImageListener(this@EditorMenuImageView, 9))

            btnShadow.setListener(EditorMenuImageListener(this@EditorMenuImageView, 10))

            btnOutline.setListener(EditorMenuImageListener(this@EditorMenuImageView, 11))

            optionAdjust.setListener(EditorMenuImageListener(this@EditorMenuImageView, 12))

            btnReplace.setListener(EditorMenuImageListener(this@EditorMenuImageView, 13))

            btnReset.setListener(EditorMenuImageListener(this@EditorMenuImageView, 1))

            btnSampleReplace.setListener(EditorMenuImageListener(this@EditorMenuImageView, 2))

            optionSampleDelete.setListener(EditorMenuImageListener(this@EditorMenuImageView, 3))

            llUnlock.llLockBtnUnlock.setListener(EditorMenuImageListener(this@EditorMenuImageView, 4))

            rvColor.setItemSpacingDp(8)

            rvColor.setController(colorEpoxyController)
            // Set after setController so the palette reports selections back through this view
            // with code 0.
            colorEpoxyController.callbacks = (
                ColorSelectionCallbacks(
                    EditorMenuImageListener(this@EditorMenuImageView, 0),
                    this@EditorMenuImageView
                )
            )
        }
    }

    /**
     * Returns the lateinit item, so calling this before setItem throws.
     */
    override fun getMenuItem(): EditorMenuItem = item

    override fun getShadowView(): LayerActionItemView = binding.btnShadow

    override fun getOutlineView(): LayerActionItemView = binding.btnOutline

    override fun getOptionLockView(): LayerActionItemView = binding.optionLock

    override fun getAdjustView(): LayerActionItemView = binding.optionAdjust

    override fun getScrollView(): NestedScrollView = binding.scroller

    /**
     * Clicks are forwarded through setListener rather than set directly on the button.
     */
    fun setDoneClickListener(listener: View.OnClickListener) {
        // The lambda passes the clicked view on to the caller's listener unchanged.
        binding.btnDone.setListener {
            listener.onClick(it)
        }
    }

    fun setItem(item: EditorMenuImageItem) {
        // The item is stored first because getMenuItem returns it and the base-class updates below
        // run after it.
        this.item = item
        binding.preview.load(item.uri)
        binding.title.text = item.title
        // The colour palette appears only for graphic layers; a null color leaves no palette entry
        // selected.
        binding.rvColor.isVisible = this.item.isGraphic
        colorEpoxyController.selectedItem = this.item.color
        updateOptionViews()
        updateMenuState()
        // Exactly one panel shows: a locked item shows only the unlock panel, an unlocked sample
        // shows the sample panel, and an unlocked non-sample shows the scrollable options.
        binding.llUnlock.root.isVisible = item.isLocked
        binding.llSample.isVisible = item.isSample && !item.isLocked
        binding.scroller.isVisible = !item.isSample && !item.isLocked

        // With auto-light on, the icon and text turn blue and use the activated ripple; otherwise
        // they use the brand colour and the plain highlight ripple.
        val highLightColor = if (item.isAutoLightOn) {
            ContextCompat.getColor(context, R.color.blue)
        } else {
            ContextCompat.getColor(context, R.color.brand)
        }
        binding.btnAutoLight.apply {
            imageView.setColorFilter(highLightColor)
            textView.setTextColor(highLightColor)

            if (item.isAutoLightOn) {
                this@apply.setBackgroundResource(R.drawable.ripple_layer_action_view_highlight_actived)
            } else {
                this@apply.setBackgroundResource(R.drawable.ripple_layer_action_view_highlight)
            }
        }
    }
}

/*
 * Builds the outline settings panel: it inflates its layout, looks up each child view, wraps them
 * in an OutlineSubMenuBinding and attaches listeners to the color list, the two sliders, the reset
 * button and the on/off switch. An item enters through setItem, which either picks a starting
 * outline or keeps the item's own, and bindOutline pushes an outline into the controls. Edits flow
 * back through applyControlsToOutline and updateOutline, which keep appliedOutline as the last
 * outline seen and pass each real change, with inputItem, to callback. inputItem is lateinit, so
 * setItem must run before anything reaches callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import actions.DoneClickListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import binding.OutlineSubMenuBinding
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.slider.Slider
import itemcopy.copyWith
import pu.ConstraintLayoutClickListener as ColorItemListener
import pu.OutlineMenuListener
import pu.OutlineSliderListener
import ixvelio.menu.click.EditorMenuItem
import outlineutils.isNone
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import app.serialization.ActionsHelper.formatHexColor
import extensions.setOnClick
import kotlin.math.min

class EditorSubMenuOutlineView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: OutlineSubMenuBinding

    /**
     * The controller is created on first access, and the cast throws ClassCastException if the
     * factory returns another controller type.
     */
    private val colorController: Lazy<ColorEpoxyController> = lazy {
        ixvelio.menu.click.EditorMenuControllerFactory.colorPaletteThird() as ColorEpoxyController
    }

    val colorEpoxyController: ColorEpoxyController
        get() = colorController.value

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.editor_sub_menu_outline, this)

        // A view of the wrong type fails the cast with ClassCastException; only an absent view,
        // which gives null, reaches missingView.
        val rvColor = ViewBindings.findChildViewById(this, R.id.rv_color) as EpoxyRecyclerView?
            ?: missingView(R.id.rv_color)
        val scroller = ViewBindings.findChildViewById(this, R.id.scroller) as NestedScrollView?
            ?: missingView(R.id.scroller)
        val sliderBlur = ViewBindings.findChildViewById(this, R.id.slider_blur) as Slider?
            ?: missingView(R.id.slider_blur)
        val sliderSize = ViewBindings.findChildViewById(this, R.id.slider_size) as Slider?
            ?: missingView(R.id.slider_size)
        val viewTop: View = ViewBindings.findChildViewById(this, R.id.view_top)
            ?: missingView(R.id.view_top)

        val settingsSwitchBinding =
            EditorSubMenuTopViewBinding.bind(viewTop)
        binding = OutlineSubMenuBinding(
            this,
            rvColor,
            scroller,
            sliderBlur,
            sliderSize,
            settingsSwitchBinding
        )

        settingsSwitchBinding
            .tvTitle
            .text = context.getString(R.string.edit_layer_add_outline_title)

        rvColor.setItemSpacingDp(8)
        rvColor.setController(colorEpoxyController)
        colorEpoxyController.callbacks = ColorItemListener(this, 0)

        settingsSwitchBinding.btnReset.setOnClick(OutlineMenuListener(this, 2))

        sliderSize.addOnChangeListener(
            OutlineSliderListener(
                this,
                0
            )
        )
        sliderBlur.addOnChangeListener(
            OutlineSliderListener(
                this,
                1
            )
        )
        settingsSwitchBinding.switchOnOff.setOnClick(
            OutlineMenuListener(
                this,
                0
            )
        )
    }

    /**
     * It returns Nothing, so it can stand on the right of ?: and the lookups keep non-null types;
     * the message carries the resource name of the absent id.
     */
    private fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * applyControlsToOutline copies this outline, so every field other than size, blur and color
     * comes from here, and so does the color when no palette entry is selected.
     */
    var currentOutline = LayerOutline.Default
    lateinit var inputItem: EditorMenuItem

    private fun setDefaultItemIfInputNone(item: EditorMenuItem) {
        // A text item gets size = min(8, textSize / 3) after textSize is truncated to Int: 30.0
        // gives min(8, 10) = 8, and 12.0 gives 4.
        val outline = when (item) {
            is EditorMenuTextItem -> LayerOutline.Default.copy(
                size = min(8, item.textItem.textSize.toInt() / 3)
            )

            else -> LayerOutline.Default
        }
        // inputItem is assigned before updateOutline, because the callback it may fire reads
        // inputItem and would throw on an unset lateinit.
        inputItem = item.copyWith(outline = outline)
        bindOutline(outline)
        updateOutline(outline)
    }

    fun setItem(menuItem: EditorMenuItem) {
        if (menuItem.outline.isNone) setDefaultItemIfInputNone(menuItem) else setItemNormal(menuItem)
    }

    private fun setItemNormal(item: EditorMenuItem) {
        inputItem = item
        // Setting appliedOutline directly skips updateOutline, so opening an item that already has
        // an outline fires no callback.
        appliedOutline = item.outline
        bindOutline(appliedOutline)
    }

    fun applyControlsToOutline() {
        binding.settings.switchOnOff.isChecked = true
        val colorHexString = colorEpoxyController.selectedItem
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; with no
        // selection the color of currentOutline is kept.
        val color = colorHexString?.let(Color::parseColor) ?: currentOutline.color
        // toInt truncates, so a slider at 12.7 gives a size of 12.
        val size = binding.sliderSize.value.toInt()
        val blur = binding.sliderBlur.value.toInt()
        updateOutline(currentOutline.copy(size = size, blur = blur, color = color))
    }


    var appliedOutline = LayerOutline.None
    fun updateOutline(outline: LayerOutline) {
        // callback runs only when the outline differs from appliedOutline and the two are not both
        // none. None to None and X to an equal X stay silent, while X to None still reports.
        // appliedOutline is updated in every case.
        val filterChanged = !(appliedOutline.isNone && outline.isNone)
        val same = appliedOutline == outline
        appliedOutline = outline
        if (!same && filterChanged) {
            callback?.invoke(inputItem, outline)
        }
    }

    fun bindOutline(outline: LayerOutline) {
        binding.settings.switchOnOff.isChecked = !outline.isNone
        // Only the control is clamped and the outline keeps its value: a blur of 150 shows as 100.
        binding.sliderBlur.value = outline.blur.toFloat().coerceIn(0f, 100f)
        binding.sliderSize.value = outline.size.toFloat().coerceIn(0f, 100f)

        // For a none outline the palette selection is left as it was.
        if (!outline.isNone) {
            val colorSelected = outline.color.formatHexColor()
            colorEpoxyController.selectedItem = colorSelected
        }
    }

    var callback: ((EditorMenuItem, LayerOutline) -> Unit)? = null

    fun setDoneClickListener(listener: (Boolean) -> Unit) {
        binding.settings.btnDone.setOnClick(
           DoneClickListener(23, listener, this)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

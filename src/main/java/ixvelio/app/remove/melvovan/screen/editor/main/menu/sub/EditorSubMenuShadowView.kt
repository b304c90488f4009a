/*
 * Builds the shadow settings panel: after inflating its layout it collects four direction icons, a
 * color list, three Material sliders, a MiddleSlider for direction and the shared top bar into a
 * ShadowSubMenuBinding, and attaches listeners to each of them. setItem starts either from a
 * default shadow or from the item's own, and bindShadow pushes a shadow into every control.
 * applyControlsToShadow reads the controls back into a copy of currentShadow and hands it to
 * updateShadow. updateShadow records it in appliedShadow and reports real changes to callback
 * together with inputItem. inputItem is lateinit, so setItem must come before anything that
 * reaches callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import actions.DoneClickListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import binding.ShadowSubMenuBinding
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.slider.Slider
import itemcopy.copyWith
import pu.ConstraintLayoutClickListener as ColorItemListener
import pu.ShadowMenuListener
import pu.ShadowSliderListener
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.customview.slider.MiddleSlider
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import app.serialization.isNoShadow as isNone
import app.serialization.ActionsHelper.formatHexColor
import extensions.setOnClick

class EditorSubMenuShadowView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: ShadowSubMenuBinding
    /**
     * The controller is built on first access, and the cast throws ClassCastException if the
     * factory returns another controller type.
     */
    private val colorController: Lazy<ColorEpoxyController> = lazy {
        ixvelio.menu.click.EditorMenuControllerFactory.colorPaletteSecond() as ColorEpoxyController
    }

    val colorEpoxyController: ColorEpoxyController
        get() = colorController.value

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_shadow, this)

        // A view of the wrong type fails the cast with ClassCastException; only an absent view,
        // which gives null, reaches missingView.
        val below = ViewBindings.findChildViewById(this, R.id.ic_shadow_below) as ImageView?
            ?: missingView(R.id.ic_shadow_below)
        val belowLeft = ViewBindings.findChildViewById(this, R.id.ic_shadow_below_left) as ImageView?
            ?: missingView(R.id.ic_shadow_below_left)
        val belowRight = ViewBindings.findChildViewById(this, R.id.ic_shadow_below_right) as ImageView?
            ?: missingView(R.id.ic_shadow_below_right)
        val right = ViewBindings.findChildViewById(this, R.id.ic_shadow_right) as ImageView?
            ?: missingView(R.id.ic_shadow_right)
        val rvColor = ViewBindings.findChildViewById(this, R.id.rv_color) as EpoxyRecyclerView?
            ?: missingView(R.id.rv_color)
        val scroller = ViewBindings.findChildViewById(this, R.id.scroller) as NestedScrollView?
            ?: missingView(R.id.scroller)
        val sliderBlur = ViewBindings.findChildViewById(this, R.id.slider_blur) as Slider?
            ?: missingView(R.id.slider_blur)
        val sliderDirection = ViewBindings.findChildViewById(this, R.id.slider_direction) as MiddleSlider?
            ?: missingView(R.id.slider_direction)
        val sliderDistance = ViewBindings.findChildViewById(this, R.id.slider_distance) as Slider?
            ?: missingView(R.id.slider_distance)
        val sliderIntensity = ViewBindings.findChildViewById(this, R.id.slider_intensity) as Slider?
            ?: missingView(R.id.slider_intensity)
        val viewTop: View = ViewBindings.findChildViewById(this, R.id.view_top)
            ?: missingView(R.id.view_top)

        val settingsSwitchBinding = EditorSubMenuTopViewBinding.bind(viewTop)
        binding = ShadowSubMenuBinding(
            this,
            below,
            belowLeft,
            belowRight,
            right,
            rvColor,
            scroller,
            sliderBlur,
            sliderDirection,
            sliderDistance,
            sliderIntensity,
            settingsSwitchBinding
        )

        binding.settings.tvTitle
            .text = context.getString(R.string.edit_layer_add_shadow_title)

        rvColor.setItemSpacingDp(8)
        rvColor.setController(colorEpoxyController)
        colorEpoxyController.callbacks = ColorItemListener(this, 1)

        // The four icons and the reset button below all use ShadowMenuListener with this view,
        // each with its own integer.
        below.setOnClick(ShadowMenuListener(this, 2))
        right.setOnClick(ShadowMenuListener(this, 3))
        belowRight.setOnClick(ShadowMenuListener(this, 4))
        belowLeft.setOnClick(ShadowMenuListener(this, 5))

        settingsSwitchBinding.btnReset.setOnClick(ShadowMenuListener(this, 6))

        sliderIntensity.addOnChangeListener(
            ShadowSliderListener(
                this,
                0
            )::onValueChange
        )
        sliderBlur.addOnChangeListener(
            ShadowSliderListener(
                this,
                1
            )::onValueChange
        )
        sliderDistance.addOnChangeListener(
            ShadowSliderListener(
                this,
                2
            )::onValueChange
        )
        // The direction slider is a MiddleSlider and takes listeners through its listeners
        // collection rather than addOnChangeListener; the Material sliders above take the
        // listener's onValueChange, so that one listener type serves both kinds of slider.
        sliderDirection.listeners
            .add(ShadowSliderListener(this, 3))

        settingsSwitchBinding.switchOnOff.setOnClick(
            ShadowMenuListener(
                this,
                0
            )
        )
    }

    /**
     * It returns Nothing, so the ?: lookups above keep non-null types; the message names the
     * resource of the absent id.
     */
    private fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * applyControlsToShadow copies this shadow, so its id and every field the controls don't set
     * come from here, and so does the color when no palette entry is selected.
     */
    var currentShadow = LayerShadow.BelowRight
    /**
     * This is the last shadow given to updateShadow or taken from an opened item. It starts as
     * None, so the first shadow that is not none gets reported.
     */
    var appliedShadow = LayerShadow.None

    lateinit var inputItem: EditorMenuItem

    private fun setDefaultItemIfInputNone(item: EditorMenuItem) {
        // A text item starts from BelowRight with distance 10f; any other item starts from
        // BelowRight as it is.
        val shadow = when (item is EditorMenuTextItem) {
            true -> LayerShadow
                .BelowRight
                .copy(distance = 10f)

            false -> LayerShadow.BelowRight
        }
        // inputItem is set before applyShadow because updateShadow may pass it to callback; the
        // shadow applied is the one copyWith stored in inputItem.
        inputItem = item.copyWith(shadow = shadow)
        applyShadow(inputItem.shadow)
    }

    fun setItem(menuItem: EditorMenuItem) {
        if (menuItem.shadow.isNone) setDefaultItemIfInputNone(menuItem) else setItemNormal(menuItem)
    }

    private fun setItemNormal(item: EditorMenuItem) {
        inputItem = item
        // Assigning appliedShadow directly skips updateShadow, so opening an item that already has
        // a shadow fires no callback.
        appliedShadow = item.shadow
        bindShadow(item.shadow)
    }

    var callback: ((EditorMenuItem, LayerShadow) -> Unit)? = null

    /**
     * The controls are updated first and the state second, so a callback runs while the panel
     * already shows the new shadow.
     */
    fun applyShadow(shadow: LayerShadow) {
        bindShadow(shadow)
        updateShadow(shadow)
    }

    fun applyControlsToShadow() {
        binding.settings.switchOnOff.isChecked = true
        // Intensity and blur are truncated to Int, so 45.8 gives 45, while distance and direction
        // keep their float slider values.
        val intensity = binding.intensity.value.toInt()
        val blur = binding.blur.value.toInt()
        val colorHexString = colorEpoxyController.selectedItem
        // Color.parseColor throws IllegalArgumentException for an unparseable string; with no
        // selection the color of currentShadow is kept.
        val color = colorHexString?.let(Color::parseColor) ?: currentShadow.color

        val shadow = currentShadow.copy(
            intensity = intensity,
            blur = blur,
            color = color,
            distance = binding.distance.value,
            direction = binding.direction.value,
        )
        updateShadow(shadow)
    }

    /**
     * When appliedShadow is none the controls become the new shadow; otherwise only orElse runs
     * and this method leaves appliedShadow as it is.
     */
    fun applyControlsOrElse(orElse: () -> Unit) =
        when (appliedShadow.isNone) {
            true -> applyControlsToShadow()
            false -> orElse()
        }

    fun updateShadow(shadow: LayerShadow) {
        // Only a real change that is not none to none gets reported: equal shadows, or two none
        // shadows, stay silent. appliedShadow is updated in every case.
        val filterChanged = !(appliedShadow.isNone && shadow.isNone)
        val same = appliedShadow == shadow
        appliedShadow = shadow
        if (!same && filterChanged) {
            callback?.invoke(inputItem, shadow)
        }
    }

    fun bindShadow(shadow: LayerShadow) {
        binding.settings.switchOnOff.isChecked = !shadow.isNone
        // Each icon is selected when the shadow's id equals that preset's id; a shadow whose id
        // matches no preset leaves all four unselected.
        binding.below.isSelected = shadow.id == LayerShadow.Below.id
        binding.right.isSelected = shadow.id == LayerShadow.Right.id
        binding.belowRight.isSelected = shadow.id == LayerShadow.BelowRight.id
        binding.belowLeft.isSelected = shadow.id == LayerShadow.BelowLeft.id

        binding.blur.value = shadow.blur.toFloat().coerceIn(0f, 100f)
        binding.intensity.value = shadow.intensity.toFloat().coerceIn(0f, 100f)
        // Distance is truncated before it is clamped to 0–100, so 10.6 shows as 10. Direction is
        // clamped to -100..100, so -130 shows as -100. The shadow itself keeps its values.
        binding.distance.value = shadow.distance.toInt().toFloat().coerceIn(0f, 100f)
        binding.direction.value = shadow.direction.toInt().toFloat().coerceIn(-100f, 100f)

        // For a none shadow the palette selection is left as it was.
        if (!shadow.isNone) {
            val colorSelected = shadow.color.formatHexColor()
            colorEpoxyController.selectedItem = colorSelected
        }
    }

    fun setDoneClickListener(listener: (Boolean) -> Unit) {
        binding.settings.btnDone.setOnClick(
            DoneClickListener(24, listener, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

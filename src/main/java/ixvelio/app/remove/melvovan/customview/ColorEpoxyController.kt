/*
 * Builds an Epoxy list of color swatches, optionally preceded by a single picker entry. Every
 * public property uses an observable delegate whose handler calls requestModelBuild, so assigning
 * any of them schedules buildModels to run again, even when the value is unchanged. Clicking a
 * swatch writes selectedItem, which schedules a rebuild that marks that color selected, and then
 * calls callbacks.
 */
package ixvelio.app.remove.melvovan.customview

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class ColorEpoxyController : EpoxyController() {

    var selectedItem: String? by Delegates.observable<String?>(null) { _, _, _ -> requestModelBuild() }
    var callbacks: Callbacks? by Delegates.observable<Callbacks?>(null) { _, _, _ -> requestModelBuild() }

    var colors: List<String> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var iconSizeDp: Float by Delegates.observable(
        32.0f
    ) { _, _, _ -> requestModelBuild() }

    var enablePicker: Boolean by Delegates.observable(
        true
    ) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        if (enablePicker) {
            colorPickerView()
        }

        colorViews()
    }

    private fun colorPickerView() {
        ColorPickerItemModel().apply {
            // A fixed id keeps one stable model for the picker entry across rebuilds.
            id("color_picker_item")
            iconSizeDp(this@ColorEpoxyController.iconSizeDp)
            clickListener { _, _, _, _ ->
                callbacks?.onColorPickerClick()
            }
            add(this)
        }
    }

    private fun colorViews() {
        if (colors.isEmpty()) return

        colors.forEach { color ->
            ColorItemModel().apply {
                // The color string doubles as the model id that Epoxy uses to match models between
                // rebuilds.
                id(color)
                itemSelected(color == selectedItem)
                color(color)
                iconSizeDp(this@ColorEpoxyController.iconSizeDp)
                // selectedItem is set before callbacks runs, so the highlight is already queued
                // when the callback fires.
                clickListener { _, _, _, _ ->
                    selectedItem = color
                    callbacks?.onColorSelected(color)
                }

                add(this)
            }
        }
    }
}

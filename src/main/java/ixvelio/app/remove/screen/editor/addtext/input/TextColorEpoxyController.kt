/*
 * Renders a row of text-color swatches through Epoxy and reports taps to a TextColorCallbacks
 * listener. Setting selectedItem, callbacks or colors schedules a rebuild, so buildModels always
 * reads the latest values. A swatch tap stores its color as selectedItem, which redraws the
 * highlight, and then calls onColorPicked. The optional none item and the fixed picker item call
 * onReset and onDone without changing the selection.
 */
package ixvelio.app.remove.screen.editor.addtext.input

import android.view.View

import com.airbnb.epoxy.EpoxyController

import kotlin.properties.Delegates

class TextColorEpoxyController(
    private val showNoneItem: Boolean = false,
) : EpoxyController() {
    // Every change to these properties triggers a model rebuild
    var selectedItem: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: TextColorCallbacks? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var colors: List<String> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    /**
     * Models are added in a fixed order: the optional none item, then the picker item, then one
     * swatch per color.
     */
    override fun buildModels() {
        if (showNoneItem) {
            noneColorItemView()
        }
        colorPickerView()
        colorViews()
    }

    private fun colorPickerView() {
        TextAddColorItemViewModel().apply {
            id("color_picker_item")
            clickListener(View.OnClickListener {
                callbacks?.onDone()
            })
        }.also { add(it) }
    }

    private fun colorViews() {
        // An empty colors list leaves only the none item (if shown) and the picker item.
        if (colors.isEmpty()) {
            return
        }
        for (item in colors) {
            TextColorItemViewModel().apply {
                // The color string doubles as the Epoxy id, so a duplicate color in the list would
                // give two models the same id.
                id(item)
                itemSelected(item == selectedItem)
                color(item)
                // The selection is stored before the callback fires, and that assignment requests
                // a rebuild that moves the highlight.
                clickListener { _, _, _, _ ->
                    selectedItem = item
                    callbacks?.onColorPicked(item)
                }
            }.also { add(it) }
        }
    }

    private fun noneColorItemView() {
        NoneColorItemViewModel().apply {
            id("none_color_item")
            // The none item appears selected only while no color is selected.
            itemSelected(selectedItem == null)
            clickListener(View.OnClickListener {
                callbacks?.onReset()
            })
        }.also { add(it) }
    }
}

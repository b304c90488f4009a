package widget

import app.editor.ui.ColorItemModel
import app.editor.ui.ColorOptionView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/**
 * Epoxy's Kotlin builder for ColorItemModel (a ColorOptionView): the block sets the model up and
 * the model is then added to the controller.
 */
inline fun EpoxyController.colorOptionView(modelInitializer: ColorItemModel.() -> Unit) {
    ColorItemModel().apply(modelInitializer).addTo(this)
}

/** Whether the colour is the selected one. */
fun ColorItemModel.status(itemSelected: Boolean): ColorItemModel = apply {
    this.itemSelected = itemSelected
}

/** The colour shown, as a colour string ("#FFFFFF"); required. */
fun ColorItemModel.color(color: String): ColorItemModel = apply {
    assignedAttributes.set(0)
    this.color = color
}

/** Size of the colour circle in dp. */
fun ColorItemModel.size(iconSizeDp: Float): ColorItemModel = apply {
    this.iconSizeDp = iconSizeDp
}

/** Called with the model, the option view, the clicked view and the position on a tap. */
fun ColorItemModel.callback(listener: OnModelClickListener<ColorItemModel, ColorOptionView>): ColorItemModel = apply {
    clickListener = WrappedEpoxyModelClickListener(listener)
}

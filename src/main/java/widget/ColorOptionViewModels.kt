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
inline fun EpoxyController.colorOptionView(modelInitializer: ColorOptionViewModelBuilder.() -> Unit) {
    ColorOptionViewModelBuilder(ColorItemModel()).apply(modelInitializer).model.addTo(this)
}

/** The setters the builder block uses; each sets one attribute of the model. */
class ColorOptionViewModelBuilder(val model: ColorItemModel) {

    fun id(id: CharSequence?): ColorOptionViewModelBuilder = apply {
        model.id(id)
    }

    /** Whether the colour is the selected one. */
    fun status(itemSelected: Boolean): ColorOptionViewModelBuilder = apply {
        model.itemSelected = itemSelected
    }

    /** The colour shown, as a colour string ("#FFFFFF"); required. */
    fun color(color: String): ColorOptionViewModelBuilder = apply {
        model.assignedAttributes.set(0)
        model.color = color
    }

    /** Size of the colour circle in dp. */
    fun size(iconSizeDp: Float): ColorOptionViewModelBuilder = apply {
        model.iconSizeDp = iconSizeDp
    }

    /** Called with the model, the option view, the clicked view and the position on a tap. */
    fun callback(listener: OnModelClickListener<ColorItemModel, ColorOptionView>): ColorOptionViewModelBuilder = apply {
        model.clickListener = WrappedEpoxyModelClickListener(listener)
    }
}

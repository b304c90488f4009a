package ixvelio.app.remove.screen.editor.customview

import android.net.Uri
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.screen.editor.filter.FilterItem

/**
 * Epoxy's Kotlin builder for EditorFilterItemViewModel (an EditorFilterMenuItemView): the block
 * sets the model up and the model is then added to the controller.
 */
inline fun EpoxyController.editorFilterItemView(modelInitializer: EditorFilterItemViewModelBuilder.() -> Unit) {
    EditorFilterItemViewModelBuilder(EditorFilterItemViewModel()).apply(modelInitializer).model.addTo(this)
}

/** The setters the builder block uses; each sets one attribute of the model. */
class EditorFilterItemViewModelBuilder(val model: EditorFilterItemViewModel) {

    fun id(id: CharSequence?): EditorFilterItemViewModelBuilder = apply {
        model.id(id)
    }

    /** The filter shown; required. */
    fun item(item: FilterItem): EditorFilterItemViewModelBuilder = apply {
        model.itemSetBits.set(0)
        model.item = item
    }

    /** The filter's preview image, null when it has none. */
    fun uri(uri: Uri?): EditorFilterItemViewModelBuilder = apply {
        model.uri = uri
    }

    fun itemSelected(itemSelected: Boolean): EditorFilterItemViewModelBuilder = apply {
        model.itemSelected = itemSelected
    }

    fun shouldShowSetting(shouldShowSetting: Boolean): EditorFilterItemViewModelBuilder = apply {
        model.shouldShowSetting = shouldShowSetting
    }

    /** Called with the model, the item view, the clicked view and the position on a tap. */
    fun clickListener(listener: OnModelClickListener<EditorFilterItemViewModel, EditorFilterMenuItemView>): EditorFilterItemViewModelBuilder = apply {
        model.clickListener = WrappedEpoxyModelClickListener(listener)
    }
}

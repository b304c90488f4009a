/*
 * Renders adjust options as a single-selection menu that can be toggled off. Assigning items or
 * selectedItem requests a model rebuild. Each click toggles the selection and passes the resulting
 * spec, or null, to the callback.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class AdjustMenuEpoxyController(
    val context: Context,
    private val callback: (AdjustSpec?) -> Unit,
) : EpoxyController() {
    /**
     * The observable delegate requests a rebuild on every assignment, even when the new list
     * equals the old one.
     */
    var items by Delegates.observable(listOf<AdjustSpec>()) { _, _, _ -> requestModelBuild() }

    var selectedItem by
    Delegates.observable<AdjustSpec?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach {
            AdjustItemViewModel()
                .id(it.toString())
                .icon(it.descriptor.iconRes)
                .title(context.getString(it.descriptor.titleRes))
                .itemSelected(selectedItem == it)
                .onItemSelected(View.OnClickListener { v ->
                    onItemClickListener(it)
                })
                .addTo(this)
        }
    }

    /**
     * This always ends with no selection, because null never equals a set item and null == null
     * also yields null; the callback still fires with null.
     */
    fun clearCurrentSelected() {
        onItemClickListener(null)
    }

    private fun onItemClickListener(item: AdjustSpec?) {
        // Clicking the entry that is already selected deselects it.
        selectedItem = if (item == selectedItem) null else item
        callback.invoke(selectedItem)
    }
}

/*
 * Builds the Epoxy list of aspect-ratio templates and rebuilds it whenever the items, the callback
 * or the selection change. A tap marks the template as selected, then reports it through the
 * callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.view.View
import com.airbnb.epoxy.EpoxyController
import helpers.getSortedRatio
import ixvelio.app.remove.melvovan.data.template.Template
import kotlin.math.max
import kotlin.properties.Delegates

class ResizeController : EpoxyController() {

    var items: List<Template> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var callback: ((Template) -> Unit)? by Delegates.observable<((Template) -> Unit)?>(null) { _, _, _ -> requestModelBuild() }
    var selectedTemplate: Template? by Delegates.observable<Template?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        // Takes the smallest getSortedRatio among the non-original items, clamps it to at least
        // 0.25 and truncates it to a percent string: 0.5625 gives 56:100 and 0.1 gives 25:100.
        // With no such items the value is null.
        val minimumAspectRatio = items.filter { it.id != "Template_Original_Id" }
            .minByOrNull { it.getSortedRatio() }
            ?.let { "${(max(it.getSortedRatio(), 0.25f) * 100).toInt()}:100" }

        items.forEach { item ->
            ResizeAspectItemViewModel()
                .id(item.toString())
                .item(item)
                .gridCol("4.5")
                .maxDimension(minimumAspectRatio)
                .itemSelected(selectedTemplate == item)
                .clickListener(View.OnClickListener {
                    selectedTemplate = item
                    callback?.invoke(item)
                })
                .addTo(this)
        }
    }
}

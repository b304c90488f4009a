package ixvelio.app.remove.screen.crop

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class CropMenuEpoxyController(val context: Context) : EpoxyController() {
    /**
     * Each setter calls requestModelBuild, so any change to options, selection or listener
     * rebuilds the menu models.
     */
    var ratios: List<CropItem> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }
    /**
     * Free crop is the default selection until the activity sets the state's selected item.
     */
    var selectedRatio: CropItem? by Delegates.observable<CropItem?>(FreeCropItem.FREE) { _, _, _ ->
        requestModelBuild()
    }

    var listener: ((CropItem) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        for (ratio in ratios) {
            cropItemViewModel {
                id(ratio.id)
                icon(ratio.iconRes)
                title(ratio.getLabel(context))
                // The selected entry is marked by equality against selectedRatio, so only items
                // equal to it are highlighted.
                itemSelected(selectedRatio == ratio)
                // The selection is updated locally first, which triggers a rebuild, and then the
                // listener is told.
                clickListener { _ ->
                    selectedRatio = ratio
                    listener?.invoke(ratio)
                }
            }
        }
    }
}

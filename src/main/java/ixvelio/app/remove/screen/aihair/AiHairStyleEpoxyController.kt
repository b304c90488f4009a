/*
 * Builds one selectable list item per AIHairStyle, marking the item whose styleId matches
 * selectedStyle. Setting any of the three properties requests a model rebuild. Item clicks are
 * forwarded to callbacks and are dropped while it is null.
 */
package ixvelio.app.remove.screen.aihair

import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import ixvelio.app.remove.data.AIHairStyle

class AiHairStyleEpoxyController : EpoxyController() {
    var styles: List<AIHairStyle> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var selectedStyle: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: Callbacks? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    interface Callbacks {
        fun selectStyle(style: AIHairStyle)
    }

    override fun buildModels() {
        styles.forEach { style ->
            add(
                AiHairStyleItemViewModel()
                    .id(style.styleId)
                    .style(style)
                    .itemSelected(selectedStyle == style.styleId)
                    .clickListener(View.OnClickListener {
                        callbacks?.selectStyle(style)
                    })
            )
        }
    }
}

/*
 * Builds one colour option per configured colour string, each keyed by that string and highlighted
 * when it equals selectedItem. Setting any of the three properties requests a model rebuild. A tap
 * sets selectedItem before calling callbacks, so the highlight moves even when no callback is set.
 */
package ixvelio.app.remove.screen.profilephoto

import com.airbnb.epoxy.EpoxyController

import kotlin.properties.Delegates

import widget.colorOptionView

class ProfilePhotoColorEpoxyController : EpoxyController() {

    var selectedItem: String? by Delegates.observable<String?>(null) { _, _, _ -> requestModelBuild() }
    var callbacks: ((String) -> Unit)? by Delegates.observable<((String) -> Unit)?>(null) { _, _, _ -> requestModelBuild() }
    var colors: List<String> by Delegates.observable<List<String>>(emptyList()) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        colorViews()
    }

    private fun colorViews() {
        if (colors.isEmpty()) {
            return
        }
        colors.forEach { color ->
            colorOptionView {
                id(color)
                status(color == selectedItem)
                color(color)
                size(40f)
                callback { _, _, _, _ ->
                    selectedItem = color
                    callbacks?.invoke(color)
                }
            }
        }
    }
}

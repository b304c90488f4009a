/*
 * Turns a list of SnapService entries into clickable Epoxy item models and forwards clicks to a
 * Callbacks listener. Every property setter calls requestModelBuild, so the host only assigns
 * services, selection, limit or listener and the list rebuilds itself.
 */
package ixvelio.app.remove.screen.editor.customview

import android.view.View
import com.airbnb.epoxy.EpoxyController
import app.model.SnapService

class ServicesEpoxyController : EpoxyController() {

    var services = emptyList<SnapService>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedService: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var reachLimit: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var callbacks: Callbacks? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    interface Callbacks {

        fun onServiceSelected(service: SnapService)

    }

    private fun shouldHighlightService(service: String): Boolean {
        // Only remove_text and remove_wire can be highlighted. A selectedService of "remove_wire"
        // highlights that item, while a selectedService naming any other service highlights
        // nothing.
        return selectedService == service && (service == "remove_text" || service == "remove_wire")
    }

    private fun shouldShowLimitBadge(service: String): Boolean {
        // The badge follows the same two-service rule, gated by the shared reachLimit flag instead
        // of the selection.
        return reachLimit && (service == "remove_text" || service == "remove_wire")
    }

    override fun buildModels() {
        services.forEach { service ->
            ServiceItemViewModel()
                .id(service.serviceName)
                .service(service)
                .reachLimit(shouldShowLimitBadge(service.serviceName))
                .itemSelected(shouldHighlightService(service.serviceName))
                .onItemClick(onServiceClick(service))
                .addTo(this)
        }
    }

    private fun onServiceClick(service: SnapService): View.OnClickListener {
        // callbacks is read at click time, so a listener assigned after the build still receives
        // clicks; while it is null, clicks do nothing.
        return View.OnClickListener { v ->
            callbacks?.onServiceSelected(service)
        }
    }

}

/*
 * Passes the tapped service's name to onSelect, then calls onDismiss, so the selection is reported
 * before the dismissal.
 */
package app.home

import app.model.SnapService

class ServiceClickAction(
    private val onSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) : (SnapService) -> Unit {
    fun onServiceClick(service: SnapService) {
        onSelect(service.serviceName)
        onDismiss()
    }

    override fun invoke(service: SnapService) {
        onServiceClick(
            service = service
        )
    }
}

/*
 * Binds every service in the payload list into the Epoxy controller through bindServiceItem, with
 * a per-item number and a style chosen by list size; every mode takes the same branch.
 */
package app.editor.preview

import app.model.SnapService
import app.popup.SaveFinishDialog as ServicePopup
import app.service.ui.ServiceStyle

class ModelUpdater(
	val payload: Any,
	val key: Int,
	val data: Any,
	val mode: Int,
) : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		when (mode) {
			else -> {
				val component = o as com.airbnb.epoxy.EpoxyController
				val order = payload as List<SnapService>
				val renderSkin = data as ServicePopup
				// Under three services, key is split evenly, so key 12 with two services gives 6
				// each.
				if (order.size < 3) {
					val per = key / order.size
					for (s in order) {
						ServicePopup.bindServiceItem(renderSkin, component, s, per, ServiceStyle.MEDIUM)
					}
				} else if (order.size == 3) {
					for (s in order) ServicePopup.bindServiceItem(renderSkin, component, s, 4, ServiceStyle.SMALL)
				} else {
					for (s in order) ServicePopup.bindServiceItem(renderSkin, component, s, 3, ServiceStyle.SMALL)
				}
			}
		}
	}
}

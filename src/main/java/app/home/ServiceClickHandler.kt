/*
 * Reads the untyped callback value according to kind: 0 or 1 as a String for banner click
 * tracking, 2 as a Boolean that opens the video enhancer when true, and any other kind as a
 * SnapService whose name is reported.
 */
package app.home

import app.model.SnapService

class ServiceClickHandler(
    private val handler: HomeNavigator,
    private val kind: Int
) : (Any?) -> Unit {
    fun onServiceSelected(service: SnapService) {
        handler.onServiceClicked(service.serviceName)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> handler.trackTopBannerClick(value as String)
            2 -> if (value as Boolean) {
                handler.activity.openVideoEnhancer()
            }

            else -> onServiceSelected(value as SnapService)
        }
    }
}

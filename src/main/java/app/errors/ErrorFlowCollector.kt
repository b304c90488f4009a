package app.errors

import tracking.ClickSource

/**
 * Analytics of the template category screen: its events are named after this prefix (the screen
 * shown, the back click).
 */
object ErrorFlowCollector : ClickSource {
    override fun eventPrefix(): String = "SNAP_BG_TEMPLATE_CATEGORY"
}

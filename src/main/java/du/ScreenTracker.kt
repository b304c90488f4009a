package du

import tracking.ClickSource

/**
 * Analytics of the template list screen: its events are named after this prefix (the screen shown,
 * a template clicked).
 */
object ScreenTracker : ClickSource {
    override fun eventPrefix(): String = "SNAP_BG_TEMPLATE_LIST"
}

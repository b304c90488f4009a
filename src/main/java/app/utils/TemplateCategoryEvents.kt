package app.utils

import analytics.Logger2Event
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import templates.isWhiteTemplate
import tracking.ClickSource

/** The screen-shown event of the source's screen, <prefix>_LAUNCH (as ScreenShownEvent); log() sends it. */
fun ClickSource.screenShownEvent(): Logger2Event = Logger2Event(eventPrefix() + "_LAUNCH")

/** White-tile categories show their templates at each template's own ratio, in a staggered grid. */
fun MelvoVanHomeTemplateCategory.isStaggered(): Boolean = isWhiteTemplate(this)

package tracking

import android.os.Bundle
import app.serialization.ActionsHelper
import events.ClickEvent

/** The click event of the template with templateId on the source's screen (ActionsHelper.createClickEvent). */
fun ClickSource.logPage(templateId: String): ClickEvent = ActionsHelper.createClickEvent(this, templateId)

/** The screen-shown event of the source's screen, "<prefix>_LAUNCH"; start() logs it. */
class ScreenShownEvent(private val source: ClickSource) {
    fun start() = analytics().logEvent("${source.eventPrefix()}_LAUNCH", Bundle())
}

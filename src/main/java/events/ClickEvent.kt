package events

import androidx.core.os.bundleOf
import tracking.analytics

/** An analytics event for a click: its name and its string parameters. */
data class ClickEvent(
    val eventName: String,
    val params: Map<String, String>,
) {
    /** Logs the event with its parameters to the app's event log. */
    fun event() = analytics().logEvent(eventName, bundleOf(*params.toList().toTypedArray()))
}

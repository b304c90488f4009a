package events

/** An analytics event for a click: its name and its string parameters. */
data class ClickEvent(
    val eventName: String,
    val params: Map<String, String>,
)

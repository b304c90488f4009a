package app.events

/** Observer of a flow: hands each value the flow emits to block. */
class EventCallback(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = block(value)
}

/*
 * For kind 0, removes and returns the first queue item, or null when the queue is empty. Any other
 * kind clears all items and returns Unit.
 */
package taskqueue

class QueuePollOrClear(
    private val kind: Int,
    private val queue: DefinitionScope
) : () -> Any? {

    override fun invoke(): Any? {
        return if (kind == 0) {
            queue.items.removeFirstOrNull()
        } else {
            queue.items.clear()
        }
    }
}

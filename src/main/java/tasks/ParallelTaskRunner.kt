/*
 * Combines several flows into arrays of their latest values. runTask is launched in the scope for
 * each task, with the shared counter and channel. run reads IndexedValue entries from that channel
 * and stores each value at its index. Once every index holds a value, each drained batch goes to
 * the callback. With no tasks, run returns without emitting, and it ends when the channel closes.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
    private val tasks: Array<Flow<Any?>>,
    private val resultProvider: () -> Array<Any?>?,
    private val callback: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val scope: CoroutineScope,
) {

    suspend fun run() {
        val size = tasks.size
        if (size == 0) return

        // UNINITIALIZED marks slots that have no value yet, so each slot's first value lowers
        // remaining exactly once.
        val results = arrayOfNulls<Any?>(size).apply { fill(DetectionResult.UNINITIALIZED) }
        val outstanding = AtomicInteger(size)
        val channel = Channel<IndexedValue<Any?>>(size)
        // Holds, for each slot, the generation of the batch that last wrote it.
        val sequence = ByteArray(size)
        var generation = 0.toByte()
        var remaining = size

        for (i in 0 until size) {
            scope.launch {
                runTask(tasks, i, outstanding, channel)
            }
        }

        while (true) {
            // A new generation per batch; a slot updated twice in one batch ends it
            generation++
            val result = channel.receiveCatching().getOrNull() ?: return
            var received: IndexedValue<Any?>? = result
            do {
                val index = received!!.index
                val previousValue = results[index]
                results[index] = received.value

                if (previousValue === DetectionResult.UNINITIALIZED) {
                    remaining--
                }

                // Example: if slots 2, 0, 2 arrive in one batch, the second value for 2 still
                // overwrites the first. The batch then ends and is emitted.
                if (sequence[index] != generation) {
                    sequence[index] = generation
                } else {
                    break
                }

                received = channel.tryReceive().getOrNull()
            } while (received != null)

            // Emit only once every task has produced at least one value
            if (remaining == 0) {
                // If resultProvider returns a different array, the results are copied into it and
                // the callback gets that array. If it returns null, results itself is passed.
                val currentResults = resultProvider() ?: results
                if (currentResults === results) {
                    callback(collector, results)
                } else {
                    results.copyInto(currentResults)
                    callback(collector, currentResults)
                }
            }
        }
    }
}

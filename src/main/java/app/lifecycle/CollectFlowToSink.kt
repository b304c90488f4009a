/*
 * Collects the receiver's store into a FlowSinkCollector that wraps the receiver.
 */
package app.lifecycle

import collectors.FlowSinkCollector

suspend fun CallbackTransformingFlow.collectFlowToSink()
{
    val sink= FlowSinkCollector(
        this,
        13
    )
    store.collect(
        sink
    )
}

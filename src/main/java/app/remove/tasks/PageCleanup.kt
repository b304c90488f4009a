/*
 * Starts the BillingManager connection and observes its state only if the connection succeeds,
 * logging any failure instead of throwing.
 */
package app.remove.tasks

import app.logging.AppLogger

internal class PageCleanup(
    private val store: BillingManager
) {

    internal suspend fun clean() {
        runCatching {
            if (store.startConnection()) {
                store.observeState()
            }
        }.onFailure(AppLogger.instance::error)
    }
}

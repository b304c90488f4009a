/*
 * Asks the BillingManager to start its connection each time run is called.
 */
package app.remove.tasks

class SubscriptionRefreshJob(private val holder: BillingManager) {
    suspend fun run() {
        holder.startConnection()
    }
}

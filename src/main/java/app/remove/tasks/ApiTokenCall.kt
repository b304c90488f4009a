/*
 * Fetches the subscription for the stored token through the manager's api.
 */
package app.remove.tasks

class ApiTokenCall(private val state: SubscriptionManager, private val token: String) {
    suspend operator fun invoke() = state.api.getSubscription(token)
}

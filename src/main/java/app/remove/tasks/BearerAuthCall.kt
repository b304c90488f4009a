/*
 * Fetches user info, sending the token as a "Bearer" authorization value.
 */
package app.remove.tasks

class BearerAuthCall(private val state: SubscriptionManager, private val token: String) {
    suspend operator fun invoke() = state.api.getUserInfo("Bearer $token")
}

/*
 * Fetches user info from the subscription manager and syncs subscription state only when user info
 * is returned.
 */
package splash

import app.remove.tasks.SubscriptionManager

internal object UserInfoSyncCoroutine {

    /**
     * Fetches and synchronizes user subscription info.
     */
    suspend fun run(viewModel: SplashViewModel) {

        val subscriptionManager: SubscriptionManager = viewModel.subscriptionManager

        // A null result is replaced by "", which is still passed to fetchUserInfo and later as the
        // jwtToken.
        val userId: String =
            subscriptionManager.waitForTimeout() ?: ""

        val userInfo = subscriptionManager.fetchUserInfo(userId)

        if (userInfo != null) {
            subscriptionManager.syncSubscriptionState(
                user = userInfo,
                jwtToken = userId,
            )
        }
    }
}

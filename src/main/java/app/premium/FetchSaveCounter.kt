/*
 * Returns the active subscription count reported by subscriptionRepository.
 */
package app.premium

internal suspend fun SubscriptionViewModel.fetchSaveCounter(): Int =
    subscriptionRepository.countActiveSubscriptions()

/*
 * Sends the repository's non-null purchase lists to onPurchasesUpdated and drops the error value;
 * no list passes until an error has also been emitted.
 */
package app.premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SubscriptionViewModel.combineSubscriptionFlows() {
    val purchasesFlow = subscriptionRepository.purchases.filterNotNull()
    val errorsFlow = subscriptionRepository.purchaseError.filterNotNull()

    // After both flows have emitted, a new value from either one re-delivers the latest list.
    purchasesFlow.combine(errorsFlow) { list, _ -> list }
        .collectLatest(this::onPurchasesUpdated)
}

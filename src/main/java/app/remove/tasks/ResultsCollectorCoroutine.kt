/*
 * Runs the subscription and in-app purchase loaders concurrently in the caller's scope and hands
 * their combined purchases to handlePurchases.
 */
package app.remove.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.collectResults(repository: BillingManager) {
    val deferredResults = listOf(
        async { SubscriptionsLoader(repository)() },
        async { InAppPurchasesLoader(repository)() }
    )
    // Null loader results are dropped, so handlePurchases is skipped only when both loaders return
    // null.
    val allPurchases = deferredResults.awaitAll().filterNotNull()
    if (allPurchases.isNotEmpty()) {
        repository.handlePurchases(allPurchases.flatten())
    }
}

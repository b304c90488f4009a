package app.remove.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.collectResults(repository: SubscriptionManager) {
    val deferredResults = listOf(
        async(block = SubscriptionsLoader(repository)),
        async(block = InAppPurchasesLoader(repository))
    )
    // Null loader results are dropped; purchases are handled only when at least one loader
    // returned a list.
    val allPurchases = deferredResults.awaitAll().filterNotNull()
    if (allPurchases.isNotEmpty()) {
        repository.handlePurchases(allPurchases.flatten())
    }
}

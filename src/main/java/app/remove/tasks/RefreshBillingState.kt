/*
 * Awaits loadPurchasesTask before restorePurchases runs on the IO dispatcher, so the two steps run
 * in sequence.
 */
package app.remove.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun VideoSaver.refreshBillingState() {
    coroutineScope {
        async { loadPurchasesTask() }.await()
        withContext(Dispatchers.IO) {
            restorePurchases()
        }
    }
}

/*
 * Runs computeDeviceHashCoroutine on the IO dispatcher and suspends until it finishes.
 */
package app.remove.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoSaver.loadPurchasesTask() {
    withContext(Dispatchers.IO) {
        computeDeviceHashCoroutine()
    }
}

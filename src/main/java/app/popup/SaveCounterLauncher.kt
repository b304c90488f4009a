/*
 * Runs a SaveCounterUpdater inside NonCancellable, so the counter write still completes if the
 * calling coroutine is cancelled.
 */
package app.popup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SaveCounterLauncher(
private val primaryDialog: PrimaryDialog,
mediaType: String
) {
    val mediaType = mediaType
    suspend fun CoroutineScope.run() {
        withContext(
        NonCancellable
        ) {
            SaveCounterUpdater(
                primaryDialog, mediaType
            ).run()
        }
    }
}

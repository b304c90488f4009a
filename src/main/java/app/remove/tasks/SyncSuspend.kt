/*
 * Suspending wrapper: run calls syncImages on the view model and waits for it.
 */
package app.remove.tasks

class SyncSuspend(private val viewModel: WebServiceViewModel) {

    suspend fun run() {
        viewModel.syncImages()
    }
}

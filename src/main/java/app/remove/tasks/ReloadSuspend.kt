/*
 * Suspending wrapper: run calls the view model's reload and returns when it does.
 */
package app.remove.tasks

class ReloadSuspend(val viewModel: WebServiceViewModel) {

    suspend fun run() {
        viewModel.reload()
    }
}

package app.popup

import kotlinx.coroutines.CoroutineScope

/**
 * The loading dialog's job while it is started: it closes the dialog after its delay
 * (dismissAfterDelay).
 */
class LoadingDialogJob(private val host: LoadingDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dismissAfterDelay(host)
    }
}

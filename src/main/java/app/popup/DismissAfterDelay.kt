/*
 * Suspends for three seconds, then dismisses the loading dialog, allowing state loss.
 */
package app.popup

import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(host: LoadingDialogFragment) {
    delay(3_000)
    host.dismissAllowingStateLoss()
}

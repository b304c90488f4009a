/*
 * Waits 300 ms after being invoked, then moves focus to the given requester.
 */
package app.login

import kotlinx.coroutines.delay

private class DelayedCallback(
    private val target: androidx.compose.ui.focus.FocusRequester
) {

    suspend operator fun invoke() {
        delay(300L)
        target.requestFocus()
    }
}

/*
 * Suspends for delayMs milliseconds and then calls the callback once.
 */
package prefs

import kotlinx.coroutines.delay

class DelayedCallback(
    private val delayMs: Long,
    private val callback: () -> Unit
) {

    suspend fun run() {
        delay(delayMs)
        callback.invoke()
    }
}

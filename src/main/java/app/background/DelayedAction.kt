/*
 * A suspending block that only waits 600 milliseconds on its coroutine scope.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val delayedAction: suspend CoroutineScope.() -> Unit = {
    delay(600)
}

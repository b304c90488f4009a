/*
 * Waits delayMillis, then sets the shared BooleanRef flag for everyone holding it.
 */
package app.onboarding

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(
    @JvmField val delayMillis: Long,
    @JvmField val flag: Ref.BooleanRef,
) {
    suspend fun run() {
        delay(delayMillis)
        flag.element = true
    }
}

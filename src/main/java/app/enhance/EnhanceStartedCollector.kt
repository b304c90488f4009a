/*
 * Runs an EnhanceLaunchCoroutine block whenever the activity reaches STARTED; repeatOnLifecycle
 * cancels it below STARTED and only returns once the activity is destroyed.
 */
package app.enhance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceStartedCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (EnhanceLaunchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}

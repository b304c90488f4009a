/*
 * Runs an ObserversLaunchCoroutine block whenever the activity reaches CREATED, cancels it when
 * the lifecycle drops below CREATED, and keeps collect() suspended throughout.
 */
package app.remove.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class ActivityStateCollector(private val activity: RemoveObjectActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, ObserversLaunchCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

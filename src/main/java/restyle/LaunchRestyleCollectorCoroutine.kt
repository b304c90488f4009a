/*
 * Runs CollectRestyleStateCoroutine each time the activity reaches STARTED and cancels it when the
 * activity drops below that state, so uiState is collected only while the screen is started.
 */
package restyle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.restyle.RestyleActivity

class LaunchRestyleCollectorCoroutine(private val activity: RestyleActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, CollectRestyleStateCoroutine(activity))
    }
}

package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Executes [block] repeatedly while the fragment's lifecycle is at least
 * [Lifecycle.State.STARTED].
 *
 * @param block Coroutine that runs each time the lifecycle enters STARTED; it is canceled
 * when the fragment drops below STARTED.
 */
suspend fun Fragment.repeatOnFragmentStarted(
    block: suspend CoroutineScope.() -> Unit
)
{
    // Uses the fragment's own lifecycle, not its view lifecycle, so work can keep running while
    // the view is gone.
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) { runBlockInSubscriber(block) }
}

package app.norvitra

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body applyAlpha launches: runs removeBackgroundRequest on the view model.
 */
class RemoveBackgroundRequest(private val viewModel: RemoveBgViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeBackgroundRequest()
}

/*
 * A no-argument click callback that starts a coroutine in the supplied scope, which does the
 * collapse scroll and logs the analytics event.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollapseToggleAction(
    private val scope: CoroutineScope,
    private val collapsed: Boolean,
    private val state: LazyListState,
    private val viewModel: HomeHost
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // invoke returns at once and the scroll runs later; cancelling the scope also cancels the
        // scroll.
        scope.launch {
            CollapseStateCoroutine(collapsed, state, viewModel).run()
        }
    }
}

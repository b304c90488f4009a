package app.passport.ui3

import androidx.compose.animation.core.Transition
import app.ui.runtime.MutableState
import app.ui.runtime.State
import com.bumptech.glide.f_2

/**
 * Observes whether the controller has fully exited and writes the outcome of the
 * predicate held in [predicateState] into the receiving state.
 */
class CollectVisibilitySuspendLambda(
    val viewModel: Transition<androidx.compose.animation.EnterExitState>,
    val predicateState: State<*>
) : suspend (MutableState<Boolean>) -> Unit {

    override suspend fun invoke(scope: MutableState<Boolean>) {
        // Collection is driven by whether the controller has fully exited (both state checks
        // PostExit); each emission passes through the kind 0 collector.
        val flow = f_2.j0(ExitStateLambda(viewModel, 0))
        flow.collect(StateFlowCollector(scope, viewModel, predicateState, 0))
    }
}

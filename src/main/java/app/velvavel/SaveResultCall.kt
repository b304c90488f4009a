package app.velvavel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** SaveResultCoroutine (a coroutine lambda) for viewModel, run by invokeSuspend. */
fun SaveResultCoroutine(viewModel: VelvaVelResultViewModel): SaveResultCall = SaveResultCall(viewModel)

/** Runs SaveResultCoroutine: saves the demo result image, in the caller's context. */
class SaveResultCall(private val viewModel: VelvaVelResultViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = coroutineScope {
        (SaveResultCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

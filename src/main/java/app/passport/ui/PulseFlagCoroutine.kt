package app.passport.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PulseFlagCoroutine(
    private val viewModel: ExportViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model starts it in (Java, with the completion of the launch). */
    constructor(viewModel: ExportViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = pulse()

    suspend fun pulse() {
        // Sets the flag after 200 ms, keeps it on for 1500 ms, then clears it.
        delay(200)
        viewModel.uiState.update { it.copy(true) }
        delay(1500)
        viewModel.uiState.update { it.copy(false) }
    }
}

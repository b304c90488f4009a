package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First of the three sky screen loads (constructor and retry): loads the edit bitmap into the state.
 */
internal class ReloadSkyWizard(private val viewModel: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadResult()
    }
}

package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Second of the three sky screen loads (constructor and retry): loads and groups the sky backgrounds.
 */
internal class AiArtViewModel(private val viewModel: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.groupBackgrounds()
    }
}

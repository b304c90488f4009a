package ixvelio.app.remove.screen.skywizard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Third of the three sky screen loads (constructor and retry): asks for the sky mask of the image.
 */
internal class LayerActionHolder(private val viewModel: SkyWizardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.detectSky()
    }
}

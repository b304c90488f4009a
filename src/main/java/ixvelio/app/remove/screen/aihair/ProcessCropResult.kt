package ixvelio.app.remove.screen.aihair

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Second start job of the hair view model: loads the style list once the image path is stored.
 */
class ProcessCropResult(private val viewModel: AiHairViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadHairStyles(viewModel, null).invoke(scope)
    }
}

package ixvelio.app.remove.screen.removebg.crop

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the crop screen state and hands each update to [CropStateObserver].
 */
internal suspend fun CropImageFragment.collectCropState(): Unit = coroutineScope {
    // collectLatest cancels the observer still handling an older state when a newer one arrives.
    // The enclosing coroutine scope is passed along.
    viewModel.uiState12.collectLatest(CropUiStateCollector(this@collectCropState, this, null) as suspend (CropUiModel) -> Unit)
}

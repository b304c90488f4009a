package app.background2

import app.remove.tasks.AppPreferences
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the image of the item selectItem picked (on the background dispatcher) into
 * selectedItemState and its cut-out's files into removedImageData; a cleared selection (null item)
 * clears both.
 */
class LoadRemovedImageLambda(
    private val viewModel: BackgroundRemoveViewModel,
    private val item: MelvoVanRemoveBackgroundItem?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItemState.value = item?.editingUri?.path?.let { AppPreferences.loadBitmap(it) }
        viewModel.removedImageData.value = item?.let { viewModel.avRepository.create(it) }
    }
}

package ixvelio.app.remove.screen.crop

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records item as a new crop step: rotate turns a further 90 degrees, flip toggles the mirror, any
 * other item becomes the selected ratio. A new step clears the redo history.
 */
fun CropViewModel.onCropItemSelected(item: CropItem) {
    val state = uiState.value as UiState
    val degree = if (item is RotateCropItem) (state.degree + 90) % 360 else state.degree
    val isFlipped = if (item is FlipHorizontalCropItem) !state.isFlipped else state.isFlipped
    effects.undoStack.push(CropAction(item, degree, isFlipped))
    effects.redoStack.clear()
    uiState.value = UiState.copy(state, item, true, false, degree, isFlipped)
}

/** Saves bitmap through CropUriLoader off the main thread; null when saving failed. */
@Suppress("UNCHECKED_CAST")
suspend fun CropViewModel.saveBitmap(bitmap: Bitmap): Uri? =
    withContext(Dispatchers.IO, CropUriLoader(this, bitmap, null) as suspend CoroutineScope.() -> Uri?)

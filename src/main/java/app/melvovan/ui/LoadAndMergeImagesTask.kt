/*
 * Starts loading an image and its mask together through the repository. It then writes both
 * bitmaps, both paths and the optional crop rectangle to pathState in one update, but only when
 * both loads returned a bitmap.
 */
package app.melvovan.ui

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

private suspend fun EditorViewModel.LoadAndMergeImagesTask(
    scope: CoroutineScope,
    imagePath: String,
    maskPath: String,
    cropRect: Rect?
) {
    val bitmapDeferred = scope.async { LoadImageTask(imagePath = imagePath) }
    val maskDeferred = scope.async { LoadMaskTask(maskPath = maskPath) }

    val bitmap = bitmapDeferred.await()
    val mask = maskDeferred.await()

    // If either load gives null, pathState keeps its previous value and nothing reports the
    // failure.
    if (bitmap != null && mask != null) {
        pathState.update {
            it.copy(
                editingBitmap = bitmap,
                maskBitmap = mask,
                cropRect = cropRect,
                editingBitmapPath = imagePath,
                maskBitmapPath = maskPath
            )
        }
    }
}

/*
 * Returns whatever repository.loadBitmap gives for imagePath, null included.
 */
package app.melvovan.ui

import android.graphics.Bitmap

internal suspend fun EditorViewModel.LoadImageTask(imagePath: String): Bitmap? {
    return repository.loadBitmap(imagePath)
}

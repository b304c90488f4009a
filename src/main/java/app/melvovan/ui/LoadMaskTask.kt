/*
 * Returns whatever repository.loadBitmap gives for maskPath, null included.
 */
package app.melvovan.ui

import android.graphics.Bitmap

internal suspend fun EditorViewModel.LoadMaskTask(maskPath: String): Bitmap? {
    return repository.loadBitmap(maskPath)
}

/*
 * Loads the bitmap for a URL on the IO dispatcher, then hands it to handleLoadedBitmap back on the
 * caller's context.
 */
package app.remove.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoveObjectViewModel.loadBitmap(imageUrl: String) {
    val bitmap = withContext(Dispatchers.IO) {
        loadBitmapResource(imageUrl)
    }
    handleLoadedBitmap(bitmap)
}

/*
 * Runs BitmapDilateCoroutine with the given radius on Dispatchers.Default, off the caller's
 * thread, and returns the resulting bitmap.
 */
package app.remove.state

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapProcessor {
    suspend fun processBitmap(bitmap: Bitmap, radius: Int): Bitmap = withContext(Dispatchers.Default) {
        BitmapDilateCoroutine(bitmap, radius, null).invokeSuspend(Unit) as Bitmap
    }
}

/*
 * Sets pendingBitmap to the image loaded from the task's originPath on p0.c, or to null when it
 * has none.
 */
package app.enhance.video

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import prefs.loadImageFromPath
import ixvelio.app.remove.network.model.EnhanceVideoTask
import to.p0

suspend fun TaskBitmapLoader(
    task: EnhanceVideoTask,
    pendingBitmap: MutableState<Bitmap?>
) {
    pendingBitmap.value = task.originPath?.let {
        withContext(p0.c) {
            loadImageFromPath(it)
        }
    }
}

package yt

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.enhance.video.TaskBitmapLoader
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of BitmapUtils.VideoTaskCard: loads the task's thumbnail from its origin
 * path into [thumbnailState] (TaskBitmapLoader).
 */
class d_2(
    private val task: EnhanceVideoTask,
    private val thumbnailState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = TaskBitmapLoader(task, thumbnailState as MutableState<Bitmap?>)
}

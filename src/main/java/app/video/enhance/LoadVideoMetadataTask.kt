/*
 * Runs as a suspend lambda: it marks the view model busy, copies the video and reads its size on
 * the IO dispatcher, then back in the caller's context clears the state and feeds the trimmer. The
 * copy's Uri and its size travel together as a Pair, and null stands for any failure along the
 * way.
 */
package app.video.enhance

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import app.video.VideoUtils
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Copies the picked video into a temp file (trimming works on file paths), offers the qualities its
 * size allows and loads the copy into the trimmer. A video that can't be copied is not loaded.
 */
class LoadVideoMetadataTask(
    private val activity: VideoEnhancerEditorActivity,
    private val uri: Uri,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.setBusy(true)
        val copied = withContext(Dispatchers.IO) {
            try {
                val file = VideoUtils.createTempVideoFile(activity)
                // When openInputStream returns null, nothing is copied and the temp file stays
                // empty.
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.path)
                    // A missing or non-numeric width or height becomes 0, so setMinQuality can
                    // receive a 0x0 size.
                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                    Uri.fromFile(file) to Size(width, height)
                } finally {
                    // The retriever is released in finally, even when reading the metadata throws.
                    retriever.release()
                }
            } catch (e: Exception) {
                null
            }
        }
        // resetState runs whether or not the copy succeeded, so the busy state set above is
        // cleared on failure too.
        activity.viewModel.resetState()
        if (copied != null) {
            activity.binding.qualitySelector.setMinQuality(copied.second)
            activity.binding.trimmer.setVideoUri(copied.first)
        }
    }
}

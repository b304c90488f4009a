/*
 * A coroutine body that reads the duration with its own MediaMetadataRetriever and releases it in
 * finally, whether it returns normally, returns early or throws.
 */
package prefs

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads a video's duration in milliseconds from its metadata; 0 when it can't be read. */
class DurationLoader(
    private val context: Context,
    private val videoUri: Uri?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        // A null uri returns 0 before any retriever is created.
        val uri = videoUri ?: return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // The duration is stored as a decimal string, so "12500" gives 12500, and a missing or
            // non-numeric value gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }
}

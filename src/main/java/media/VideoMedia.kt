package media

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.video.TrimVideoJob
import app.video.VideoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives the player the video at uri and prepares it; playback starts on the caller's play(). */
fun setMediaSource(player: Player, uri: Uri) {
    player.setMediaItem(MediaItem.fromUri(uri))
    player.prepare()
}

/** A new empty .mp4 file under filesDir/video_enhancer, as a file Uri. */
fun outputUri(context: Context): Uri = Uri.fromFile(VideoUtils.createTempVideoFile(context))

/** Trims inputPath to startMs..endMs into outputFile off the main thread; returns outputFile as a Uri. */
@Suppress("UNCHECKED_CAST")
suspend fun trimVideoBlock(startMs: Long, endMs: Long, inputPath: String, outputFile: String?): Uri? =
    withContext(Dispatchers.IO, TrimVideoJob(startMs, endMs, inputPath, outputFile, null) as suspend CoroutineScope.() -> Uri?)

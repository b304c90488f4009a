/*
 * Loads a video's duration on the IO dispatcher, then writes it into a TextView as m:ss or
 * h:mm:ss.
 */
package epoxy.models

import android.widget.TextView
import java.util.Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.DurationLoader

class VideoDurationUpdater(
    private val durationView: TextView,
    private val videoModel: ErrorAction,
    private val controlView: SettingViewModel
) {

    suspend fun updateDuration() {
        val context = controlView.duration.context
        val videoUri = videoModel.imageUri
        val duration = withContext(Dispatchers.IO, DurationLoader(context, videoUri, null))

        // The duration is taken as milliseconds and truncated to whole seconds. For example,
        // 3,725,000 becomes 3725 s, which is 1 h, 2 min and 5 s, shown as 1:02:05; 65,000 becomes
        // 1:05.
        val totalSeconds = (duration / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        val durationText = if (hours > 0) {
            Formatter().format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            Formatter().format("%d:%02d", minutes, seconds).toString()
        }

        durationView.text = durationText
    }
}

/*
 * Shows the task's source image as the video player's placeholder, and stops without effect if the
 * origin path, its parsed Uri or the decoded bitmap is null.
 */
package app.video.enhance

import android.net.Uri
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import prefs.loadBitmap

internal suspend fun loadPlaceholder(
    task: EnhanceVideoTask,
    activity: VideoEnhancerActivity
) {
    val originPath = task.originPath ?: return
    val uri = Uri.parse(originPath) ?: return
    val bitmap = loadBitmap(activity, uri) ?: return
    val binding1 = activity.binding
    binding1.videoPlayer.setPlaceholder(bitmap)
}

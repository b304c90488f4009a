package app.premium

import android.view.View
import androidx.core.view.doOnLayout
import app.extensions.observe
import prefs.PrefsStore
import kotlinx.coroutines.delay
import ixvelio.app.remove.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BaseDialogActivity.watermarkSetupJob() {
    delay(200L)
    // Returns early when the layout has no watermark container, so the observer below is never
    // registered.
    if (findViewById<View>(R.id.watermark_container) == null) return
    findViewById<View>(R.id.watermark_container)?.doOnLayout { topOffsetPx = it.height + PrefsStore.dpToPx(16f) }
    getWatermarkController().watermarkEnabled.observe(this) { onWatermarkEnabledChanged(it) }
}

/** The watermark setup that onCreate launches between onPreInit and onPostInit. Launched from Java as a coroutine block; the continuation argument is unused. */
class WatermarkSetupJob(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.watermarkSetupJob()
}

package app.premium

import android.view.View
import kotlinx.coroutines.delay
import ixvelio.app.remove.R

private suspend fun BaseDialogActivity.watermarkSetupJob() {
    delay(200L)
    // Returns early when the layout has no watermark container, so the observer below is never
    // registered.
    if (findViewById<View>(R.id.watermark_container) == null) return
    findViewById<View>(R.id.watermark_container)?.whenLaidOut { topOffsetPx = it.height + 16.px }
    watermarkController.watermarkEnabled.observe(this) { onWatermarkEnabledChanged(it) }
}

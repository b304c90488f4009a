package editor

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import app.ui3.BitmapUtils
import ixvelio.app.remove.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched once the editor view has its first bitmap (SkyWizardStateCollector): like
 * applyBitmapAfterDelay for fragments, it waits 100 ms and then places the activity's watermark
 * container over the area the bitmap fills in the editor view; without a container nothing happens.
 */
class LoadEditorImages(
    private val activity: Activity,
    private val editorView: View,
    private val bitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        val containerView = activity.findViewById<View>(R.id.watermark_container)
        if (containerView != null) {
            BitmapUtils.centerBitmapInContainer(containerView, editorView, bitmap)
        }
    }
}

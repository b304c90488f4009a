/*
 * Handles content shared into the home screen. It extracts a stream URI from the intent, resolves
 * it on Dispatchers.IO with ProcessCropResult, and opens the editor with the result. Only after
 * that does it remove the stream extra. A null intent, a missing URI or a null resolution ends the
 * run early and leaves the intent unchanged.
 */
package app.home

import android.content.Intent
import app.serialization.ActionsHelper
import app.ui.widget.ColorPickerDialogCompanion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.screen.home.HomeComposeActivity

class IncomingIntentCoroutine(
    private val intent: Intent?,
    private val activity: HomeComposeActivity
) {
    suspend fun run() {
        val current = intent ?: return
        val uri = ActionsHelper.extractStreamUri(current) ?: return
        // ProcessCropResult, built from the activity and uri, is the block that withContext runs
        // on IO.
        val resolved = withContext(
            Dispatchers.IO,
            ProcessCropResult(activity, uri, null)
        ) ?: return
        // The editor starts before the extra is removed. So if startEditor throws, the extra
        // remains on the intent.
        ColorPickerDialogCompanion.startEditor(activity, resolved, "editor_preview", false, null)
        // The shared content has been handled, so it is not opened again
        current.removeExtra("android.intent.extra.STREAM")
    }
}

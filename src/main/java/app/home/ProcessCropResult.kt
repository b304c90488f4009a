package app.home

import android.app.Activity
import android.net.Uri
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Copies an image shared into the app to a temp file, scaled to the editor's largest side, and
 * gives the file's Uri; null when the image can't be read.
 */
class ProcessCropResult(
    private val activity: Activity,
    private val uri: Uri,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Uri? {

    override suspend fun invoke(scope: CoroutineScope): Uri? =
        AppPreferences.copyToTempFile(uri, RemoteConfig.getEditorConfig().maxBitmapDimension)
}

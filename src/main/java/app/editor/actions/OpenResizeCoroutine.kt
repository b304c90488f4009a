package app.editor.actions

import android.content.Intent
import android.net.Uri
import app.remove.tasks.AppPreferences
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the resize screen: the layers above the background are rendered to a temp PNG for its
 * preview, and the current aspect ratio and background go with it. The result comes back through
 * cropLauncher.
 */
class OpenResizeCoroutine(
    private val activity: LayerEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = activity.getPreviewView().layerContainerView.renderAllLayers()
        val preview = Uri.fromFile(AppPreferences.savePng(bitmap, "resize_preview.png"))
        val data = ResizeActivity.ResizeData(
            activity.aspectRatio,
            activity.getLayerController().backgroundItem,
            preview
        )
        activity.cropLauncher.launch(Intent(activity, ResizeActivity::class.java).putExtra("data", data))
    }
}

/*
 * Builds the editor's background menu item from a template and hands it to the activity on the
 * main thread. A template with no background falls back to a default Background. The stored
 * position gives the transform, and the origin image path becomes a URI that the view model
 * resolves before the item is applied.
 */
package app.editor.actions

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem

class BackgroundMenuItemLoader(
    private val template: Template,
    private val activity: LayerEditorActivity
) {

    suspend fun load() {

        val background = template.background ?: Background()
        val targetRatio = activity.aspectRatio
        val targetLayerId = activity.getPreviewView().layerContainerView.backgroundView.id
        val defaultBackgroundName = activity.getString(R.string.common_background)
        val image = background.image
        val position = background.position
        // Both position and image are required because the transform combines rotation, scale and
        // center with the image's width and height. If either is null, the default
        // LayerTransformInfo is used.
        val transformInfo = if (position != null && image != null) {
            LayerTransformInfo(
                position.rotation360,
                position.sclX,
                position.sclY,
                position.center.x,
                position.center.y,
                image.width.toInt(),
                targetRatio.width,
                image.height.toInt()
            )
        } else {
            LayerTransformInfo()
        }

        val item = EditorMenuBackgroundItem(
            color = background.color,
            uri = background.image?.getOriginPath()?.let { Uri.parse(it) },
            title = background.label ?: defaultBackgroundName,
            layerId = targetLayerId,
            transformInfo = transformInfo,
            generationStyleId = background.generationStyleId
        )

        // The second let is not a safe call, so an item without a URI still reaches
        // resetBackgroundTransformAction, with uri set to null.
        item.uri?.let {
            activity.viewModel.resolveUri(it) as Uri?
        }.let { resolvedUri ->
            val menuItem = item.copy(uri = resolvedUri)
            // The callers in this package reach load from Dispatchers.IO, so this switch is what
            // puts the activity update on the main thread.
            withContext(Dispatchers.Main) {
                activity.resetBackgroundTransformAction(menuItem)
            }
        }
    }
}

package app.editor.actions

import android.net.Uri
import android.view.View
import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that adds the picked graphic shape as a new graphic image layer with a fresh view id. */
class AddGraphicShapeCoroutine(
    private val shape: ImageGraphicShape,
    private val activity: LayerEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = GraphicItemFactory.createGraphicItem(shape, activity.aspectRatio, View.generateViewId())
        // A graphic whose uri cannot be resolved adds nothing.
        val uri = activity.viewModel.resolveUri(item.uri) as Uri? ?: return
        activity.addLayer(item.copy(uri = uri, isGraphic = true))
    }
}

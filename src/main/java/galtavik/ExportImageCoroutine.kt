/*
 * Saves the edited image for export. uriState goes to UriLoading, then SaveImageTask runs in the
 * context p0.c with the given offsets. The Uri it returns becomes UriSuccess, or UriError when it
 * is null.
 */
package galtavik

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import to.p0

class ExportImageCoroutine(private val viewModel: GaltaVikViewModel, private val offsetX: Float, private val offsetY: Float) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uriState.update { UriLoading.INSTANCE }
        val uri: Uri? = withContext(p0.c, SaveImageTask(viewModel, offsetX, offsetY))
        if (uri != null) {
            viewModel.uriState.update { UriSuccess(uri) }
        } else {
            viewModel.uriState.update { UriError.INSTANCE }
        }
    }
}

/*
 * Runs the skin-mask flow for the view model: maskLoadingState goes to MaskLoading, GetMask calls
 * enhanceSkin under BitmapUtils.withLatency, and the result decides the final mask state. An error
 * emits failure code 1400 with MaskErrorAction and sets MaskError. A success renders the returned
 * faces into a bitmap in the context p0.c, decodes the optional whiten mask, and sets MaskLoaded
 * with both bitmaps, or MaskNoFace when no face bitmap came back.
 */
package galtavik

import hp.BitmapUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mb.BitmapLoader
import ixvelio.app.remove.network.model.CustomResult
import to.p0

class ApplySkinResultCoroutine(private val viewModel: GaltaVikViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the view model starts it in (Java, with the completion of the launch). */
    constructor(viewModel: GaltaVikViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.maskLoadingState.update { MaskLoading.INSTANCE }
        val result = BitmapUtils.withLatency(GetMask(viewModel))
        if (result is CustomResult.Error) {
            viewModel.emitFailure(1400, MaskErrorAction.INSTANCE)
            viewModel.maskLoadingState.update { MaskError.INSTANCE }
            return
        }
        if (result is CustomResult.Success) {
            // A missing face list is rendered as an empty one.
            val faces = result.data.faces ?: emptyList()
            val faceMask = withContext(p0.c, FaceMaskRenderer(faces, null, viewModel) as suspend CoroutineScope.() -> android.graphics.Bitmap?)
            val whitenMask: String? = result.data.whitenMask
            val whitenBitmap = if (whitenMask != null) BitmapLoader.decodeBitmap(whitenMask) else null
            if (faceMask != null) {
                viewModel.maskLoadingState.update { MaskLoaded(faceMask, whitenBitmap) }
            } else {
                // No face could be rendered into a mask
                viewModel.maskLoadingState.update { MaskNoFace.INSTANCE }
            }
        }
    }
}

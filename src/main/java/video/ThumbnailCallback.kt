package video

import android.net.Uri
import ixvelio.app.remove.melvovan.screen.home.view.CallbackAdapter
import ixvelio.app.remove.melvovan.screen.home.view.EmptyCallback
import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemView2

/**
 * Receives a template thumbnail rendered to a file and loads it into the card's image, reporting
 * the error and success results to the given callbacks (null: the error callback's placeholder).
 */
class ThumbnailCallback(
    private val view: TemplateItemView2,
    private val onError: (Any?, Any?) -> Unit,
    private val onSuccess: (Any?, Any?) -> Unit,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val imageView = view.binding.viewThumbnail
        val request = x8.i_2(imageView.context)
        request.c = uri
        request.g(imageView)
        request.e = CallbackAdapter(EmptyCallback.imageRequestCallback, onError, onSuccess, 1)
        m8.a_2.a(imageView.context).b(request.a())
    }
}

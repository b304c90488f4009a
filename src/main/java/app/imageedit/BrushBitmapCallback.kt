/*
 * Reads the view's cutout bitmap and, when there is one, passes it with the view and callback to
 * ScaleBrushBitmap on the IO dispatcher; the scope argument is not used.
 */
package app.imageedit

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.screen.removebg.customview.BrushImageView

class BrushBitmapCallback(
    private val view: BrushImageView,
    private val callback: (Bitmap?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = view.cutoutBitmap
        // A missing cutout reports null to the callback at once, on the caller's dispatcher.
        if (bitmap == null) {
            callback(null)
            return
        }
        withContext(Dispatchers.IO) {
            ScaleBrushBitmap(bitmap, view, callback, null).invoke(this, null)
        }
    }
}

/*
 * Sets the unfiltered bitmap from the resolved object URI and refreshes the composite, skipping
 * both when resolution gives null.
 */
package app.norvitra

import android.graphics.Bitmap
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData

suspend fun RemoveBgViewModel.loadFilterBitmap(data: NorviTraRemovedImageData) {
    (bitmapHandler.resolveUri(data.objectUri) as Bitmap?)?.let {
        noFilterBitmap = it
        refreshComposite()
    }
}

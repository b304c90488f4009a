/*
 * Resolves a cloth item's path into a bitmap stored as the overlay.
 */
package app.editor.binding

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.norvitra.data.ClothItem

internal suspend fun PassportSheetRenderer.loadClothBitmap(clothItem: ClothItem) {
    _overlay.update {
        // A null path sets the overlay to null.
        val uri = clothItem.path?.let { Uri.parse(it) }
        uri?.let { bitmapHandler.resolveUri(it) } as Bitmap?
    }
}

/*
 * Like loadClothBitmap, but writes the resolved bitmap to the cloth bitmap state and accepts a
 * null item.
 */
package app.editor.binding

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.norvitra.data.ClothItem

internal suspend fun PassportSheetRenderer.loadClothBitmapNullable(clothItem: ClothItem?) {
    _clothBitmap.update {
        // No item means no bitmap.
        clothItem?.let { item ->
            val uri = item.path?.let { Uri.parse(it) }
            // A missing path clears it too.
            uri?.let { bitmapHandler.resolveUri(it) } as Bitmap?
        }
    }
}

package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Decodes the base64 images the API sends (masks, cut-outs) into bitmaps. Members are added as
 * callers need them.
 */
object BitmapLoader {
    /** The base64 image (a face or skin mask), as a bitmap. */
    @JvmStatic
    fun decodeBitmap(base64: String): Bitmap = decodeBase64(base64)

    /** The base64 image (a cut-out), as a bitmap. */
    @JvmStatic
    fun decodeBase64(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The base64 image (a detected object's mask), as a bitmap; the caller passes its item's context. */
    @JvmStatic
    fun decodeBase64(context: Context, base64: String): Bitmap = decodeBase64(base64)
}

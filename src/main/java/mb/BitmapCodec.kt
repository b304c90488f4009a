package mb

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Turns the base64 images the API sends (masks, edited images) into bitmaps.
 */
object BitmapCodec {
    @JvmStatic
    fun decodeBase64(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}

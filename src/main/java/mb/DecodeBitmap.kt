package mb

import android.graphics.Bitmap

/** The base64 image the API sends, as a bitmap (see BitmapCodec). */
fun decodeBitmap(base64: String): Bitmap = BitmapCodec.decodeBase64(base64)

// Made-up name: loader.BitmapLoader is a class the shrinker merged static members into; members are added as callers need them.
package loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapLoader {
    /**
     * The result image at url (the enhance service's output image), fetched over http(s) and decoded; null when
     * it can't be decoded. The service object the caller passes is not needed to fetch a plain URL.
     */
    @JvmStatic
    fun load(@Suppress("UNUSED_PARAMETER") service: Any?, url: String): Bitmap? =
        java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }
}

package app.media.bundle

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

object BundleBuilder {
    /** The view drawn into a new ARGB_8888 bitmap of its laid-out size. */
    @JvmStatic
    fun renderBitmap(view: View): Bitmap = view.drawToBitmap(Bitmap.Config.ARGB_8888)
}

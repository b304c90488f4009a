package util

import android.graphics.Bitmap
import android.view.View

/**
 * Small view and bitmap helpers called in the static form (BitmapUtils.setOnClick(view) { ... }).
 */
object BitmapUtils {
    /** Sets action as the view's click listener; it receives the clicked view. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    /** Frees the bitmap's pixels unless that was done already. */
    @JvmStatic
    fun recycle(bitmap: Bitmap) {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}

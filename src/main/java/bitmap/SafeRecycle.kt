package bitmap

import android.graphics.Bitmap

/** Frees the bitmap's pixels when there is a bitmap that is not freed yet. */
fun Bitmap?.safeRecycle() {
    if (this != null && !isRecycled) {
        recycle()
    }
}

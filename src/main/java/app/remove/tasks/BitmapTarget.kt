/*
 * Resumes one of two continuations from image callbacks: d resumes the first with null, b resumes
 * the second with an immutable ARGB_8888 copy of the drawable's bitmap, and c does nothing.
 */
package app.remove.tasks

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation
import z8.c_2

class BitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val resultContinuation: CancellableContinuation<Bitmap?>,
) : c_2 {
    override fun c(drawable: Drawable?) = Unit

    override fun d(drawable: Drawable?) {
        continuation.resumeWith(Result.success(null))
    }

    override fun b(drawable: Drawable?) {
        resultContinuation.resumeWith(
            Result.success((drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)),
        )
    }
}

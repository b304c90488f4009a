// Bridge: z8.c_2 stands for coil.target.Target under its obfuscated member names (c = onStart, d = onError,
// b = onSuccess); the real callbacks hand on to them.
package z8

import android.graphics.drawable.Drawable
import coil.target.Target

interface c_2 : Target {
    fun b(drawable: Drawable?)

    fun c(drawable: Drawable?)

    fun d(drawable: Drawable?)

    override fun onStart(placeholder: Drawable?) = c(placeholder)

    override fun onError(error: Drawable?) = d(error)

    override fun onSuccess(result: Drawable) = b(result)
}

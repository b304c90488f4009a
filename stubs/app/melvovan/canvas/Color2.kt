// Made-up name: app.melvovan.canvas.Color2 stands for androidx.compose.ui.graphics.Color's companion for Java callers (colors come
// packed in Longs): foreground is Color.White and background Color.Black. Kotlin callers import the real class
// (`import androidx.compose.ui.graphics.Color as Color2`).
package app.melvovan.canvas

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField val foreground: Long = Color.White.value.toLong()
    @JvmField val background: Long = Color.Black.value.toLong()

    /** Color.Black, packed */
    @JvmField val Black: Long = Color.Black.value.toLong()
}

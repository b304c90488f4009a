// Bridge: androidx.compose.ui.draw.a_2 stands for androidx.compose.ui.draw's modifier functions (RotateKt ...); members hand on to them.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.rotate(degrees) */
    @JvmStatic fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}

// Bridge: h1.n_2 stands for androidx.compose.ui.Modifier.Companion, the empty Modifier; it hands every Modifier member on to it, and b is the instance.
package h1

import androidx.compose.ui.Modifier

object n_2 : Modifier by Modifier {
    /** The empty Modifier (Modifier.Companion) */
    @JvmField val b: n_2 = this
}

// Made-up name: b0.RowScopeModifiers stands for androidx.compose.foundation.layout.RowScope's weight modifier; members hand on to it through the b0.r1_2 bridge.
package b0

import androidx.compose.ui.Modifier

object RowScopeModifiers {
    /** Modifier.weight(1f) inside a Row */
    @JvmStatic
    fun weight(modifier: Modifier): Modifier = r1_2.a(modifier)
}

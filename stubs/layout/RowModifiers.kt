// Made-up name: layout.RowModifiers stands for androidx.compose.foundation.layout.RowScope; weighted is RowScope.weight(modifier, 1f).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowModifiers {
    /** modifier.weight(1f) in a row */
    @JvmStatic
    fun weighted(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f, true) }
}

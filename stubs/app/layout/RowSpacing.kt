// Made-up name: app.layout.RowSpacing stands for androidx.compose.foundation.layout.RowScope; weighted is RowScope.weight(modifier, 1f).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowSpacing {
    /** modifier.weight(1f) in a row */
    @JvmStatic
    fun weighted(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f, true) }
}

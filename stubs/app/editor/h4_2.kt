// Bridge: app.editor.h4_2 stands for androidx.compose.material3.TabRowKt; a hands on to ScrollableTabRow, which Java can't name
// (its JVM name is mangled), in the compiled form (explicit composer, $default mask).
package app.editor

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object h4_2 {
    /** ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs); a set bit
     *  of defaults (2, 4, 8, ... from modifier on) takes that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Float, indicator: Any?,
          divider: Any?, tabs: Any, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val call: @Composable () -> Unit = {
            ScrollableTabRow(
                selectedTabIndex,
                if (given(1)) modifier!! else Modifier,
                if (given(2)) Color(containerColor.toULong()) else TabRowDefaults.primaryContainerColor,
                if (given(3)) Color(contentColor.toULong()) else TabRowDefaults.primaryContentColor,
                if (given(4)) edgePadding.dp else TabRowDefaults.ScrollableTabRowEdgeStartPadding,
                composables.asContent<@Composable (List<TabPosition>) -> Unit>(indicator!!),
                divider as @Composable () -> Unit,
                tabs as @Composable () -> Unit,
            )
        }
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

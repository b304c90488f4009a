// Bridge: app.editor.c3_2 stands for androidx.compose.material3.ScaffoldKt; a hands on to Scaffold, which Java can't name
// (its JVM name is mangled), in the compiled form (explicit composer, $default mask).
package app.editor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object c3_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
     *  contentColor, contentWindowInsets, content); a set bit of defaults (1, 2, 4, ... in that order) takes that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
          containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun slot(bit: Int, lambda: Any?): @Composable () -> Unit = if (given(bit)) lambda as @Composable () -> Unit else ({})
        val call: @Composable () -> Unit = {
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(
                if (given(0)) modifier!! else Modifier, slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost), slot(4, floatingActionButton),
                if (!given(5)) FabPosition.End else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition],
                container, if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                if (given(8)) contentWindowInsets!! else ScaffoldDefaults.contentWindowInsets,
                composables.asContent<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

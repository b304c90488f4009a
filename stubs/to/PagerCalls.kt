// Bridge helper: to.PagerCalls hands to.g0_2.e on to androidx.compose.foundation.pager.PagerKt.HorizontalPager, which Java can't name
// (its JVM name is mangled), in the compiled form (explicit composer).
package to

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PagerCalls {
    /** HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled, reverseLayout = reverseLayout, pageContent = pageContent) */
    @JvmStatic
    fun horizontalPager(state: PagerState, modifier: Modifier, userScrollEnabled: Boolean, reverseLayout: Boolean, pageContent: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val pages = pageContent as @Composable PagerScope.(Int) -> Unit
        val content: @Composable () -> Unit = {
            HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled, reverseLayout = reverseLayout, pageContent = pages)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

// Bridge: app.lazylist.s0_2 stands for androidx.compose.foundation.pager.PagerStateKt; b hands on to rememberPagerState(initialPage, 0f, pageCount)
// in the compiled form (explicit composer, $changed, $default).
package app.lazylist

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object s0_2 {
    /** rememberPagerState(initialPage, 0f, pageCount) */
    @JvmStatic
    fun b(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int, defaults: Int): PagerState {
        val content: @Composable () -> PagerState = { rememberPagerState(initialPage, 0f) { pageCount() as Int } }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> PagerState).invoke(composer, 0)
    }
}

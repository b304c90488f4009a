/*
 * Waits 283 ms, then animates a pager to the next page, or snaps straight to targetPage when
 * pageIndex is the last page.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

class PagerAutoScroll(
    private val pageIndex: Int,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val targetPage: Int
) {
    suspend fun invoke() {
        delay(283L)
        if (pageIndex < pageCount - 1) {
            pagerState.animateScrollToPage(pageIndex + 1)
        } else {
            pagerState.scrollToPage(targetPage)
        }
    }
}

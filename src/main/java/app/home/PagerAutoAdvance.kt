/*
 * Moves a pager one page forward with animation, or jumps to targetPage without animation when on
 * the last page.
 */
package app.home

import androidx.compose.foundation.pager.PagerState

class PagerAutoAdvance(
    private val pageIndex: Int,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val targetPage: Int
) {
    suspend fun invoke() {
        if (pageIndex < pageCount - 1) {
            pagerState.animateScrollToPage(pageIndex + 1)
        } else {
            pagerState.scrollToPage(targetPage)
        }
    }
}

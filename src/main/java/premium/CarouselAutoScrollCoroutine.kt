package premium

import androidx.compose.foundation.pager.PagerState

/**
 * One step of a looping carousel: moves one page forward, or snaps to targetPage from the last
 * page, like the home banner pager's steps.
 */
class CarouselAutoScrollCoroutine(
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

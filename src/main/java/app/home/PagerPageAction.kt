/*
 * Pager callback that, on each call, launches a new coroutine in the given scope to move the
 * pager: action 0 uses PagerAutoScroll, 1 uses PagerAutoAdvance and any other value uses
 * CarouselAutoScrollCoroutine. invoke returns at once, and moves launched earlier are not
 * cancelled.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import premium.CarouselAutoScrollCoroutine

class PagerPageAction(
    private val scope: CoroutineScope,
    private val page: Int,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val targetPage: Int,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> scope.launch {
                PagerAutoScroll(page, pageCount, pagerState, targetPage).invoke()
            }

            1 -> scope.launch {
                PagerAutoAdvance(
                    page,
                    pageCount,
                    pagerState,
                    targetPage
                ).invoke()
            }

            else -> scope.launch {
                CarouselAutoScrollCoroutine(page, pageCount, pagerState, targetPage).invoke()
            }
        }
    }
}

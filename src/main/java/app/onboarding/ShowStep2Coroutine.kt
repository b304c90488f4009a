/*
 * Animates the pager to index 2, the third page, suspending until done.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun ShowStep2Coroutine(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(2)
}

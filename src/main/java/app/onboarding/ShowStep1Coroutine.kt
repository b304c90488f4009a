/*
 * Animates the pager to index 1, the second page, suspending until done.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun ShowStep1Coroutine(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(1)
}

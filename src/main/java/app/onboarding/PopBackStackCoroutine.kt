/*
 * Animates the pager one page back, for example from 3 to 2. On page 0 it calls onBack instead.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun PopBackStackCoroutine(
    pagerState: PagerState,
    onBack: () -> Unit,
) {
    if (pagerState.currentPage > 0) {
        val step = pagerState.currentPage - 1
        pagerState.animateScrollToPage(step)
    } else {
        onBack.invoke()
    }
}

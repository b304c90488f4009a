package app.onboarding

import androidx.compose.foundation.pager.PagerState

/** The walkthrough's back step (BackClickAction's logging kind): the same page-back as PopBackStackCoroutine. */
suspend fun WalkthroughBackCoroutine(
    pagerState: PagerState,
    onBack: () -> Unit,
) = PopBackStackCoroutine(pagerState, onBack)

/*
 * Renders one page of an endlessly paged banner carousel. Lottie and static image banners each get
 * a callback that advances the pager when their animation ends. Each also gets a click callback
 * that reports the banner tap through the home navigator.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.editor.models.AnimatedImageBanner
import app.editor.models.Banner
import app.editor.models.StaticImageBanner as ImageBanner
import app.editor.models.LottieBanner
import androidx.compose.runtime.currentComposer
import app.ui3.LottieBannerView
import app.ui3.StaticImageBanner

@Composable
fun PagerItemContent(
    items: List<Banner>,
    pagerState: PagerState,
    scope: CoroutineScope,
    startIndex: Int,
    page: Int
) {
    // The page number wraps around the list, so items must not be empty. Example: page 7 with 3
    // banners shows items[1].
    val banner = items[page % items.size]
    when (banner) {
        is AnimatedImageBanner -> {}
        is LottieBanner -> {
            val navigator = LocalHomeNavigator.current
            // Only the pager's current page plays its Lottie animation.
            val isSelected = pagerState.currentPage == page
            // Action 0 advances after a 283 ms delay. 1000 is passed as the page count, so page
            // 999 jumps back to startIndex instead of animating forward.
            val onTap = remember(scope, page, 1000, pagerState, startIndex) {
                PagerPageAction(
                    scope,
                    page,
                    1000,
                    pagerState,
                    startIndex,
                    0
                )
            }
            val onDeeplinkClick = remember(navigator) { ServiceClickHandler(navigator, 0) }
            LottieBannerView(
                lottieBanner = banner,
                onAnimationEnded = onTap,
                isPlaying = isSelected,
                onClick = onDeeplinkClick, modifier = null, composer = currentComposer, changed = 0, defaultFlags = 16
            )
        }

        is ImageBanner -> {
            val navigator = LocalHomeNavigator.current
            val isSelected = pagerState.currentPage == page
            // Action 1 advances without the delay used for Lottie banners.
            val onTap = remember(scope, page, 1000, pagerState, startIndex) {
                PagerPageAction(
                    scope,
                    page,
                    1000,
                    pagerState,
                    startIndex,
                    1
                )
            }
            // Kind 1 hands the banner's deeplink to trackTopBannerClick.
            val onDeeplinkClick = remember(navigator) { ServiceClickHandler(navigator, 1) }
            StaticImageBanner(
                staticImageBanner = banner,
                shouldUpdateHeadline = isSelected,
                onAnimationEnded = onTap,
                onClick = { onDeeplinkClick(it.deeplink) }
            )
        }

        else -> {}
    }
}

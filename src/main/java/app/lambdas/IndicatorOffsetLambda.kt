package app.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Offset of the pager indicator's 8-wide thumb on its 30-wide track (kind 3): the thumb steps from
 * the start to the end of the track as the pager moves through the [pageCount] banners (the pager
 * pages wrap around the banners).
 */
class IndicatorOffsetLambda(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? {
        density as Density
        if (pageCount <= 1) return IntOffset(0, 0)
        val position = ((pagerState.currentPage % pageCount) + pagerState.currentPageOffsetFraction).coerceIn(0f, (pageCount - 1).toFloat())
        val x = with(density) { (22.dp * (position / (pageCount - 1))).roundToPx() }
        return IntOffset(x, 0)
    }
}

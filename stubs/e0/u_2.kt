// Bridge: e0.u_2 stands for a pager click lambda (kinds 4 and 5: the "Next" of the first and second page) that launches
// PagerState.animateScrollToPage to the page after the current one in the given scope.
package e0

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class u_2(private val scope: CoroutineScope, private val pagerState: PagerState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
}

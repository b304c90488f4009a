/*
 * Turns a back tap in the onboarding pager into a plain () -> Unit. The kind value picks the path:
 * 0 steps back through the pages, and any other value runs the walkthrough back path and also logs
 * an analytics event.
 */
package app.onboarding

import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onBack: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                PopBackStackCoroutine(pagerState, onBack)
            }
            else -> {
                scope.launch {
                    WalkthroughBackCoroutine(pagerState, onBack)
                }
                // The step is read from currentPage when the tap happens, so page 2 is logged as
                // "step_2".
                Firebase.analytics.logEvent(
                    "ONBOARD_WALKTHROUGH_CLICK_BACK",
                    Bundle().apply { putString("step", "step_${pagerState.currentPage}") },
                )
            }
        }
    }
}

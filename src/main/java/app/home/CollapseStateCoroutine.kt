/*
 * Jumps the home list to item 0 when collapsed or to item 1 otherwise, with no animation, then
 * logs a collapse-click analytics event.
 */
package app.home

import android.os.Bundle
import app.analytics.Analytics
import androidx.compose.foundation.lazy.LazyListState

class CollapseStateCoroutine(
    private val collapsed: Boolean,
    private val state: LazyListState,
    private val viewModel: HomeHost
) {
    suspend fun run() {
        if (collapsed) {
            state.scrollToItem(0)
        } else {
            state.scrollToItem(1)
        }
        // The event is sent with an empty bundle, so only its name identifies it.
        val bundle = Bundle()
        Analytics.instance().logEvent("HOMEPAGE_CLICK_COLLAPSE", bundle)
    }
}

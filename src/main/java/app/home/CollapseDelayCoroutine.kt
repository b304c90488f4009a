/*
 * Scrolls the given lazy list back to its first item when run.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState

class CollapseDelayCoroutine(
    private val state: LazyListState
) {
    suspend fun run() {
        state.scrollToItem(0)
    }
}

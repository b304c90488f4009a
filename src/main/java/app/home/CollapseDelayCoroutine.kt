package app.home

import androidx.compose.foundation.lazy.LazyListState as CollapseStore

/**
 * Scrolls the collapse state back to position 0.
 */
class CollapseDelayCoroutine(
    private val state: CollapseStore
) {
    suspend fun run() {
        state.scrollToItem(0)
    }
}

package app.home

import app.compose.lazy.lambdas.CollapseStore

/**
 * Scrolls the collapse state back to position 0.
 */
class CollapseDelayCoroutine(
    private val state: CollapseStore
) {
    suspend fun run() {
        state.scrollToPosition(0)
    }
}

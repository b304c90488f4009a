/*
 * Runs SaveResultCoroutine inside withContext(to.p0.c). Only after it returns does it set
 * showSavedMessage to true with a compare-and-set loop, so if the save throws, the flag stays
 * unset.
 */
package app.velvavel

import kotlinx.coroutines.withContext

class ResultStateUpdateCoroutine(private val viewModel: VelvaVelResultViewModel) {
    suspend fun invokeSuspend() {
        withContext(to.p0.c) {
            SaveResultCoroutine(viewModel).invokeSuspend()
        }
        val p = this.viewModel.uiState
        while (true) {
            val value = p.value
            if (p.compareAndSet(
                    value,
                    value.copy(
                        showSavedMessage = true
                    )
                )
            ) {
                return
            }
        }
    }
}

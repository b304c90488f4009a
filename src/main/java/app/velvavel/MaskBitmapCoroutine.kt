/*
 * Loads the demo before image and then the demo result image for objectIndex, each inside
 * withContext(to.p0.c). Both are stored as beforeImage and afterImage in the result view model's
 * uiState in one atomic update.
 */
package app.velvavel

import kotlinx.coroutines.withContext

class MaskBitmapCoroutine(private val viewModel: VelvaVelResultViewModel, private val objectIndex: Int) {
    suspend fun invokeSuspend() {
        val environment = this.viewModel.environment
        val bitmap =
            withContext(
                to.p0.c
            ) {
                LoadDemoBeforeImage(
                    environment,
                    this@MaskBitmapCoroutine.objectIndex
                )
            }
        val bitmap2 =
            withContext(
                to.p0.c
            ) {
                LoadDemoResultImage(
                    environment,
                    this@MaskBitmapCoroutine.objectIndex
                )
            }
        // The compare-and-set loop retries until the copy is written over an unchanged value, so
        // other fields updated meanwhile are kept.
        val p = this.viewModel.uiState
        while (true) {
            val value = p.value
            if (p.compareAndSet(
                    value,
                    value.copy(
                        beforeImage = bitmap,
                        afterImage = bitmap2
                    )
                )
            ) {
                return
            }
        }
    }
}

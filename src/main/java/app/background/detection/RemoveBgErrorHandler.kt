/*
 * Waits one second, then passes the stored API error to the view model to emit as a result error.
 */
package app.background.detection

import kotlinx.coroutines.delay
import ixvelio.app.remove.network.model.CustomResult

class RemoveBgErrorHandler(
    private val viewModel: BackgroundDetectionViewModel,
    private val error: CustomResult.Error
) {
    suspend fun handle() {
        delay(1000L)
        viewModel.emitResultError(error)
    }
}

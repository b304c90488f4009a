/*
 * Saves the edited image while showing a loading state. It publishes either the save result or an
 * error event, then returns the UI to idle.
 */
package app.background

import android.graphics.Bitmap
import app.ui.state.GenericErrorState
import app.ui.state.IdleState
import app.ui.state.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageTask(
        private val bitmap: Bitmap?,
        viewModel: EditorViewModel
) : suspend (CoroutineScope) -> Unit {

    private val viewModel = viewModel

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableStateFlow = viewModel.uiStateFlow
        // The loop retries the compare-and-set until loading replaces whatever value is current.
        while (true) {
            val current = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(current, LoadingState(false))) break
        }
        // The export runs on the IO dispatcher, and this coroutine suspends until it returns.
        val saveResult = withContext(
                Dispatchers.IO,
                BitmapExportTask(bitmap, viewModel)
        )

        // A null result means the source image could not be loaded, so an error event is sent in
        // its place.
        if (saveResult != null) {
            val sessionFlow = viewModel.saveUiState
            while (true) {
                val current = sessionFlow.value
                if (sessionFlow.compareAndSet(current, SaveUiState(saveResult, true))) {
                    break
                }
            }
        } else {
            viewModel.sendEvent(GenericErrorState())
        }
        // Idle is set after both the success and the error branch, which ends the loading state
        // either way.
        while (true) {
            val current = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(current, IdleState.INSTANCE)) {
                return
            }
        }
    }
}

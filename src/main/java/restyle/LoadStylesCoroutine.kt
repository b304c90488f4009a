/*
 * Loads the available restyle styles. uiState is flagged as loading, GetRestyleStyles runs under
 * BitmapUtils.runRequest, and a success stores the styles and clears the flag.
 */
package restyle

import hp.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult

class LoadStylesCoroutine(private val viewModel: RestyleViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        val result = BitmapUtils.runRequest(GetRestyleStyles(viewModel))
        if (result is CustomResult.Success) {
            // A null style list from the server is stored as an empty list.
            viewModel.uiState.update { it.copy(availableStyles = result.data.styles ?: emptyList(), isLoading = false) }
        } else if (result is CustomResult.Error) {
            viewModel.emitFailure(result.errorCode, StylesLoadErrorAction)
        }
    }
}

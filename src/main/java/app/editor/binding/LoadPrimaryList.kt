/*
 * Loads the clothes list into the clothes state through safeApiCall, and sends failures to
 * emitResultError.
 */
package app.editor.binding

import app.ui3.safeApiCall
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult

internal suspend fun PassportSheetRenderer.loadPrimaryList() {
    when (val result = safeApiCall { fetchPrimarySource() }) {
        is CustomResult.Success -> {
            _clothes.update { result.data }
        }

        is CustomResult.Error -> {
            // The clothes state keeps its previous value.
            emitResultError(result)
        }
    }
}

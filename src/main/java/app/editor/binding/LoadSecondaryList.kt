package app.editor.binding

import app.ui3.safeApiCall
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult

/**
 * Despite the name, this loads from getClothes into profileMutable; errors leave the value
 * unchanged.
 */
internal suspend fun PassportSheetRenderer.loadSecondaryList() {
    when (val result = safeApiCall { fetchPrimarySource() }) {
        is CustomResult.Success -> profileMutable.update { result.data }
        is CustomResult.Error -> emitResultError(result)
    }
}

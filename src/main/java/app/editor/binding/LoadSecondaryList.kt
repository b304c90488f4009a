package app.editor.binding

import app.ui3.safeApiCall
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult

/**
 * Loads the backdrops (getBackdrops) into the profile list the editor's backdrop tab shows; errors
 * leave the value unchanged.
 */
internal suspend fun PassportSheetRenderer.loadSecondaryList() {
    when (val result = safeApiCall { awaitCoroutine(this) }) {
        is CustomResult.Success -> _profile.update { result.data }
        is CustomResult.Error -> emitResultError(result)
    }
}

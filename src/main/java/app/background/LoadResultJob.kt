package app.background

import hp.safeApiCall
import kotlinx.coroutines.flow.update
import app.ui.state.TextToComicsState
import ixvelio.app.remove.network.model.CustomResult

/**
 * Loads items from the repository, stores them in the database and updates UI/state.
 */
internal suspend fun PhotoEditorViewModel.loadResultJob() {
    val session = safeApiCall { fetchConfigJob() }
    when (session) {
        is CustomResult.Success -> {
            // The stored items are replaced wholesale: deleteAll runs before insertAll, so stale
            // rows never mix with the fetched ones.
            isLoading = true
            groupLutItems(session.data)
            repositoryHolder.dao.deleteAll()
            repositoryHolder.dao.insertAll(session.data)
        }

        is CustomResult.Error -> {
            // Only report the error when no items are loaded yet.
            if (selectedService.value.items.isEmpty())
                emitResultError(session)
        }

        else -> {}
    }
    // The sticker state returns to idle whatever the fetch result was.
    _stickerState.update { TextToComicsState.IDLE }
}

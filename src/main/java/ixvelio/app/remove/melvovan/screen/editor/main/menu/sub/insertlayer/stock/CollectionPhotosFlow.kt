package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui3.safeApiCall
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

/**
 * Opens a collection: its id becomes the active query (so picking it again does not reload) and
 * its photos go to searchResults, the flow the photo grid follows.
 */
fun StockPhotoViewModel.onCollectionSelected(collectionId: String) {
    searchQuery = collectionId
    viewModelScope.launch {
        val result = safeApiCall {
            val clientId = dataSource.context.getString(R.string.unsplash_client_id)
            dataSource.api.getCollectionPhotos(collectionId, clientId)
        }
        when (result) {
            is CustomResult.Success -> {
                searchResults.emit(result.data)
            }

            is CustomResult.Error -> {
                emitResultError(result)
            }
        }
    }
}

/** A submitted search: the text becomes the active query and the photo search runs for it. */
fun StockPhotoViewModel.onQueryChanged(query: String) {
    searchQuery = query
    searchPhotosFlow(query)
}

/*
 * Searches collections for query on viewModelScope through safeApiCall, with the client id taken
 * from a string resource; a success emits the collection list to searchResults, the same flow that
 * photo searches feed, and an error goes to emitResultError.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui3.safeApiCall
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

fun StockPhotoViewModel.searchCollectionsFlow(query: String) {
    viewModelScope.launch {
        val result = safeApiCall {
            val clientId = dataSource.context.getString(R.string.unsplash_client_id)
            dataSource.api.searchCollections(query, clientId)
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

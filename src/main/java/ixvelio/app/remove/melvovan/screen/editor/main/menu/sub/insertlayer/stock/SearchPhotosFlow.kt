/*
 * Searches photos for query on viewModelScope through safeApiCall, with the client id taken from a
 * string resource; a success emits only the response's photos list to searchResults, where
 * StockFragment renders it, and an error goes to emitResultError.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui3.safeApiCall
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

fun StockPhotoViewModel.searchPhotosFlow(query: String) {
    viewModelScope.launch {
        val result = safeApiCall {
            val clientId = dataSource.context.getString(R.string.unsplash_client_id)
            dataSource.api.searchPhotos(query, clientId)
        }
        when (result) {
            is CustomResult.Success -> {
                searchResults.emit(result.data.photos)
            }

            is CustomResult.Error -> {
                emitResultError(result)
            }
        }
    }
}

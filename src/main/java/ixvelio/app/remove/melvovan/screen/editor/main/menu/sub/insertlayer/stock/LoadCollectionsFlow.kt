/*
 * Fetches the stock collections on viewModelScope through safeApiCall, with the client id taken
 * from a string resource; a success is emitted to stockPhotos and an error goes to
 * emitResultError.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui3.safeApiCall
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

fun StockPhotoViewModel.loadCollectionsFlow() {
    viewModelScope.launch {
        val result = safeApiCall {
            val clientId = dataSource.context.getString(R.string.unsplash_client_id)
            dataSource.api.getCollections(clientId)
        }
        when (result) {
            is CustomResult.Success -> {
                stockPhotos.emit(result.data)
                // isLoading turns true only after a successful load, so StockFragment stops
                // calling this on each later photos emission.
                isLoading = true
            }

            is CustomResult.Error -> {
                emitResultError(result)
            }
        }
    }
}

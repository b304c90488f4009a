/*
 * Fetches backgrounds from apiService on IO, putting success data into itemsState and passing
 * errors to emitResultError.
 */
package app.insertlayer

import apicall.launchIO as load

import kotlinx.coroutines.flow.update

import ixvelio.app.remove.network.model.CustomResult

suspend fun CollectionViewModel.loadCollection() {
	val result = load { apiService.getMagicCutBackgrounds() }
	if (result is CustomResult.Success<*>)
		itemsState.update { result.data }
	else if (result is CustomResult.Error)
		emitResultError(result)
}

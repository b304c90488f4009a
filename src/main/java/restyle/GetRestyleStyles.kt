/*
 * Fetches the list of restyle styles from the API service, with BitmapUtils.safeApiCall turning
 * the response or its failure into a CustomResult.
 */
package restyle

import ixvelio.app.remove.data.RestyleEffectsResponse
import ixvelio.app.remove.network.model.CustomResult

class GetRestyleStyles(private val viewModel: RestyleViewModel) : suspend () -> CustomResult<RestyleEffectsResponse> {

    override suspend fun invoke(): CustomResult<RestyleEffectsResponse> {
        return hp.BitmapUtils.safeApiCall { viewModel.apiService.getRestyleStyles() }
    }
}

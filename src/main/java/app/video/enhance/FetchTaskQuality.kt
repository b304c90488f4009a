/*
 * Returns a deferred call that creates an enhancement task for a download URL, sending the current
 * quality or an empty string.
 */
package app.video.enhance

import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EnhanceVideoTaskResponse

internal fun VideoEnhancerViewModel.fetchTaskQuality(downloadUrl: String): suspend () -> CustomResult<EnhanceVideoTaskResponse> =
    {
        safeApiCall { apiService.createEnhanceVideoTask(taskState.value.quality ?: "", downloadUrl) }
    }

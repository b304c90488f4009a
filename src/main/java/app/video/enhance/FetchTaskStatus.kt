/*
 * Returns a deferred call that fetches the enhancement task by taskId, wrapped in safeApiCall.
 */
package app.video.enhance

import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EnhanceVideoTask

internal fun VideoEnhancerViewModel.fetchTaskStatus(): suspend () -> CustomResult<EnhanceVideoTask?> =
    {
        safeApiCall { apiService.getEnhanceVideoTask(taskId) }
    }

/*
 * Handles the response to creating an enhancement task. On success it stores the server's id,
 * signed URL, creation time and status with progress 5, saves the task, runs TaskLimitEnforcer and
 * then launches UploadTaskEnqueuer. On error it marks the task as failed.
 */
package app.video.enhance

import androidx.lifecycle.viewModelScope
import app.remove.tasks.SaveTaskCall
import app.remove.tasks.TaskLimitEnforcer
import app.utils.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.CustomResult

internal suspend fun VideoEnhancerViewModel.handleUploadResult(downloadUrl: String) {
    when (val taskResponse = safeCall(fetchTaskQuality(downloadUrl))) {
        is CustomResult.Success -> {
            taskState.update {
                // A null taskId becomes an empty string, which the upload fragment treats as a
                // task that still has to be created.
                it.copy(taskId = taskResponse.data.taskId.orEmpty(), signedUrl = taskResponse.data.signedUrl,
                    progress = 5, createdAt = taskResponse.data.createdAt, status = taskResponse.data.status)
            }
            // The task is saved before the limit enforcer runs, so the new task is already stored
            // when limits are applied.
            withContext(Dispatchers.IO) { SaveTaskCall(repository, taskState.value) }
            withContext(Dispatchers.IO) { TaskLimitEnforcer(repository) }
            viewModelScope.launch { UploadTaskEnqueuer() }
        }
        is CustomResult.Error -> {
            taskState.update { it.toFailedTask() }
        }
        else -> {}
    }
}

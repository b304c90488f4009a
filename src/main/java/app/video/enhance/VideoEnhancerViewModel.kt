package app.video.enhance

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.VideoSaver
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the upload screen: it holds the task being uploaded and enhanced, follows the
 * repository's task updates and polls the server until the task completes.
 */
class VideoEnhancerViewModel(
    context: Context,
    apiService: ApiService,
    prefs: AppPreferences,
    val repository: VideoSaver,
    billingManager: BillingManager,
) : SubscriptionViewModel(prefs, billingManager, context, apiService) {

    /** The tracked task; a blank task id means it still has to be created on the server. */
    @JvmField
    internal val taskState = MutableStateFlow(EnhanceVideoTask())

    internal val taskFlow: Flow<EnhanceVideoTask?> = taskState

    /** Job of the progress animation; a new one cancels the old one first. */
    @JvmField
    var downloadJob: Job? = null

    /** Job of the status polling started by scheduleStatusCheck. */
    @JvmField
    var checkJob: Job? = null

    val taskId: String
        get() = taskState.value.taskId

    /** Takes the stored task as the tracked one and starts following its updates. */
    internal fun updateState(task: EnhanceVideoTask) {
        taskState.value = task
        viewModelScope.launch { observeStatus() }
        viewModelScope.launch { observeTasks() }
    }

    /**
     * Asks the server for the task once; true when the task is completed (polling may stop).
     */
    suspend fun checkTaskStatus(): Boolean {
        val result = app.utils.safeCall(fetchTaskStatus())
        if (result is ixvelio.app.remove.network.model.CustomResult.Success) {
            val task = result.data ?: return false
            // The server knows nothing of the local copy and the upload's work id: those stay.
            taskState.value = task.copy(originPath = taskState.value.originPath, uploadedVideoLocalUUID = taskState.value.uploadedVideoLocalUUID)
            return task.isCompleted
        }
        return false
    }

    /** Stores the tracked task, with the work id of its upload, in the task store. */
    suspend fun syncUploadedUuid() {
        repository.processTask(taskState.value)
    }

    companion object {
        /** Number of status checks and the pause between them. */
        const val MAX_CHECKS = 60
        const val CHECK_INTERVAL_MS = 5_000L

        /** Restarts the status polling; an earlier poll is cancelled first. */
        @JvmStatic
        fun scheduleStatusCheck(viewModel: VideoEnhancerViewModel) {
            viewModel.checkJob?.cancel()
            viewModel.checkJob = viewModel.viewModelScope.launch {
                viewModel.pollCompletion(MAX_CHECKS, CHECK_INTERVAL_MS)
            }
        }
    }
}

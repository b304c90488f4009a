package app.video.enhance

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import kotlinx.coroutines.flow.update

/**
 * Hands the created task's video to the upload worker: the task id, the local video and the
 * signed upload url go in its input; the work id is kept on the task.
 */
internal fun VideoEnhancerViewModel.UploadTaskEnqueuer() {
    val task = taskState.value
    val request = OneTimeWorkRequest.Builder(EnhanceVideoUploadWorker::class.java)
        .setInputData(workDataOf("task_id" to task.taskId, "path" to task.originPath, "url" to task.signedUrl))
        .build()
    WorkManager.getInstance(context).enqueue(request)
    taskState.update { it.copy(uploadedVideoLocalUUID = request.id.toString()) }
}

/*
 * A background job that uploads a video file to the signature string passed as "url". It marks the
 * task by its id after the upload. A successful upload touches the task's timestamp and succeeds.
 * A failed upload marks the task failed and fails the work.
 */
package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ui3.safeApiCall
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.remove.tasks.VideoSaver
import app.remove.tasks.markTaskFailed
import app.remove.tasks.touchTaskTimestamp
import app.remove.tasks.uploadVideo
import ixvelio.app.remove.network.model.CustomResult
import java.io.File

class EnhanceVideoUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    val repositoryLazy = inject<VideoSaver>()
    private val repository: VideoSaver by repositoryLazy

    override suspend fun doWork(): Result {
        // If "task_id", "path" or "url" is missing, the job fails at once and nothing is uploaded.
        val taskId =
            inputData.getString("task_id") ?: return Result.failure()
        val path =
            inputData.getString("path")?.toUri() ?: return Result.failure()
        val signature =
            inputData.getString("url") ?: return Result.failure()
        // A Uri with no path gives an empty file path.
        val file = File(path.path ?: "")

        // The upload runs inside safeApiCall, whose CustomResult decides which branch runs. Both
        // branches end the work without a retry.
        return when (safeApiCall { repository.uploadVideo(signature, file) }) {
            is CustomResult.Success -> {
                repository.touchTaskTimestamp(taskId)
                Result.success()
            }

            is CustomResult.Error -> {
                repository.markTaskFailed(taskId)
                Result.failure()
            }
        }
    }
}

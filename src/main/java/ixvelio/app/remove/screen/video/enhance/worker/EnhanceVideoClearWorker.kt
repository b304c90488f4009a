/*
 * A background job that asks the injected VideoSaver to clear its tasks and always reports
 * success.
 */
package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.remove.tasks.VideoSaver
import app.remove.tasks.clearTasks

class EnhanceVideoClearWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val repository: VideoSaver by inject()

    override suspend fun doWork(): Result {
        repository.clearTasks()
        return Result.success()
    }
}

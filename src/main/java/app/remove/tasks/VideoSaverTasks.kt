package app.remove.tasks

import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

// Suspending members of VideoSaver that Kotlin callers use (a Java class cannot declare suspend
// functions); each hands on to the task helper or network call of the same job.

/** Uploads the whole file as a streamed body of media type video/any to the signed upload url. */
suspend fun VideoSaver.uploadVideo(signature: String, file: File): Response<Unit> =
    network.uploadVideo(signature, file.asRequestBody("video/*".toMediaType()))

suspend fun VideoSaver.touchTaskTimestamp(taskId: String) = TouchTaskTimestamp(this, taskId)()

suspend fun VideoSaver.markTaskFailed(taskId: String) = MarkTaskFailed(this, taskId)()

/** Deletes the stored tasks beyond the configured maximum. */
suspend fun VideoSaver.clearTasks() = TaskLimitEnforcer(this)()

/** Fetches the enhanced video at the given url; null when the response has no body. */
suspend fun VideoSaver.downloadEnhancedVideo(videoUrl: String): ResponseBody? = network.downloadFile(videoUrl).body()

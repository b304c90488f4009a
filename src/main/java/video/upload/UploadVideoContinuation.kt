package video.upload

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker

class UploadVideoContinuation(
    private val worker: EnhanceVideoUploadWorker,
    private val requestId: String,
    private val inputFile: File
) {
    suspend fun run(): Any {
        val networkService = worker.repositoryLazy.value
        val mediaType = "video/*".toMediaType()
        // The body reads the file from disk when the request is written, not here.
        val requestBody = inputFile.asRequestBody(mediaType)
        return networkService.network.uploadVideo(requestId, requestBody)
    }
}

/*
 * Downloads a video from a URL into a videos folder under the app's filesDir and returns the saved
 * file's path, or null.
 */
package app.remove.tasks

import java.io.File
import java.io.FileOutputStream

internal class VideoDownloader(
    private val holder: ContextRepositoryHolder,
    private val videoUrl: String
) {

    internal suspend fun download(): String? {
        val result = holder.store.downloadFile(videoUrl)
        // This stays null when the response has no body, so nothing is written and download
        // returns null.
        var file: File? = null
        result.body()?.let {
            val parent = holder.context.filesDir.absolutePath + "/videos"
            val parentFile = File(parent)
            if (!parentFile.exists()) {
                // mkdir creates only the last folder, which is enough here because filesDir is the
                // direct parent; its boolean result is ignored.
                parentFile.mkdir()
            }
            val path = "$parent/" + System.currentTimeMillis().toString() + ".mp4"
            file = File(path)
            it.byteStream().use { inp ->
                FileOutputStream(path).use { out ->
                    val buffer = ByteArray(4096)
                    // Copies in chunks of up to 4096 bytes and writes only the n bytes actually
                    // read, stopping when read returns -1 at end of stream.
                    while (true) {
                        val n = inp.read(buffer)
                        if (n != -1) {
                            out.write(buffer, 0, n)
                        } else {
                            break
                        }
                    }
                    out.flush()
                }
            }
        }
        // Returns the path of the written file, or null when there was no response body.
        return file?.path
    }
}

package storage

import android.content.Context
import java.io.File
import java.io.OutputStream

/** Shared-storage helper of the video saver: the context whose resolver it writes through, and the plain file copy. */
class StorageHelper(@JvmField val context: Context) {
    companion object {
        /** Copies the whole file into output; the caller closes output. */
        @JvmStatic
        fun copyFile(output: OutputStream, file: File) {
            file.inputStream().use { it.copyTo(output) }
        }
    }
}

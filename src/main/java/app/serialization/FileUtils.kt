package app.serialization

import java.io.File

/** File checks of the template editor and its image cache. */
object FileUtils {
    /** True when path names a file that exists on this device; a null path gives false. */
    fun isFileExists(path: String?): Boolean = path != null && File(path).exists()
}

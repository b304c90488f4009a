package storage

import app.remove.tasks.AppPreferences

/** Reads image files for the before/after slider. */
class FileManager {
    companion object {
        /** The (width, height) of the image file at [path], or null when it can't be read. */
        fun getImageSize(path: String): Pair<Int, Int>? = AppPreferences.readImageSizeFromPath(path)
    }
}

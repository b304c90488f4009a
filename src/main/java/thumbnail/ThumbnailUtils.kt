package thumbnail

import http2.AppContextProvider
import ixvelio.app.remove.R
import util.isRemotePath

/** Addresses of resized copies of images on the asset server. */
object ThumbnailUtils {
    /** Base address of the asset server; relative image paths are resolved against it. */
    val PATH_PREFIX: String
        get() = AppContextProvider.getAppContext().getString(R.string.asset_endpoint)

    /** Full address of path (relative paths get PATH_PREFIX); null for a null or blank path. */
    fun fullPath(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.isRemotePath() -> path
        else -> PATH_PREFIX + path.removePrefix("/")
    }

    /** Address of the copy of path resized to width x height; null for a null or blank path. */
    fun thumbnailPath(width: Int, height: Int, path: String?): String? {
        val full = fullPath(path) ?: return null
        val separator = if (full.contains('?')) '&' else '?'
        return "$full${separator}width=$width&height=$height"
    }
}

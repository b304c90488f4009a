package remote

import thumbnail.ThumbnailUtils
import util.isRemotePath
import utils.isFullPath

/** Addresses of template images on the asset server. */
object TemplateUrls {
    /** Base address that relative template image paths are resolved against. */
    val baseUrl: String
        get() = ThumbnailUtils.PATH_PREFIX

    /** Address of the template image at path resized to width x height; null for a blank path. */
    fun getTemplateOptimize(width: Int, height: Int, path: String?): String? {
        if (path.isNullOrBlank()) return null
        // A local image (file://, content:// or a path on disk) has no resized copy on the asset server: it is read as it is.
        if (path.isFullPath() && !path.isRemotePath()) return path
        val relative = if (path.contains("://") || path.startsWith("templates")) path else "templates/$path"
        return ThumbnailUtils.thumbnailPath(width, height, relative)
    }
}

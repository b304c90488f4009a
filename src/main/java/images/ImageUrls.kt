package images

import remote.TemplateUrls

/** Addresses of resized template thumbnails. */
object ImageUrls {
    /** Address of the thumbnail at path resized to width x height; null for a blank path. */
    fun buildOptimizedUrl(width: Int, height: Int, path: String?): String? =
        TemplateUrls.getTemplateOptimize(width, height, path)
}

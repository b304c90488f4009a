package app.gallery

import android.net.Uri

/**
 * A media file from the MediaStore (or a bundled sample when preview is true). Java callers read
 * the fields directly.
 */
data class Asset(
    @JvmField val id: Long,
    @JvmField val uri: Uri,
    @JvmField val name: String? = null,
    @JvmField val dateTaken: Long? = null,
    @JvmField val duration: Long? = null,
    @JvmField val mediaType: MediaType,
    @JvmField val preview: Boolean = false,
)

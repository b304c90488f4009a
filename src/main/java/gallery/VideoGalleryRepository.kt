package gallery

import android.content.Context

/**
 * Pages the media store's videos; the paging query itself is kind 19 of
 * androidx.compose.foundation.lazy.layout.z_2, which reads [context] and [projection].
 */
class VideoGalleryRepository(val context: Context) {
    companion object {
        // Column order is what the paging query reads: id, display name, date added, bucket name, MIME type.
        @JvmField
        val projection = arrayOf("_id", "_display_name", "date_added", "bucket_display_name", "mime_type")
    }
}

package ixvelio.app.remove.screen.picker

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.SnapImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the device's images (or, with the video collection, its videos) from the MediaStore, newest
 * first, keyed by row offset. With an album id only that album's items (its bucket name, as the
 * album loaders group them) are read.
 */
class ImagePagingSource(
    private val context: Context,
    private val albumId: String?,
    private val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
) : PagingSource<Int, SnapImage>() {

    override fun getRefreshKey(state: PagingState<Int, SnapImage>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SnapImage> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val tiff = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") ?: ""
        val selection = if (albumId == null) "mime_type != ?" else "mime_type != ? AND bucket_display_name = ?"
        val args = if (albumId == null) arrayOf(tiff) else arrayOf(tiff, albumId)
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )
        val images = ArrayList<SnapImage>()
        try {
            context.contentResolver.query(
                collection, projection, selection, args, "date_added DESC"
            )?.use { cursor ->
                if (cursor.moveToPosition(offset)) {
                    do {
                        val id = cursor.getLong(0)
                        images += SnapImage(
                            ContentUris.withAppendedId(collection, id),
                            if (cursor.isNull(2)) null else cursor.getLong(2),
                            cursor.getString(1),
                            id,
                            cursor.getString(3),
                        )
                    } while (images.size < params.loadSize && cursor.moveToNext())
                }
            }
            LoadResult.Page(
                data = images,
                prevKey = null,
                nextKey = if (images.size < params.loadSize) null else offset + images.size,
            )
        } catch (e: SecurityException) {
            LoadResult.Error(e)
        }
    }
}

package app.remove.tasks

import android.provider.MediaStore
import ixvelio.app.remove.screen.picker.ImagePagingSource

/** The images of one album ("-1000L" is the album of all photos), paged from the MediaStore. */
fun MediaQueryColumns.buildAlbumFlow(albumId: String): ImagePagingSource =
    ImagePagingSource(context, albumId.takeUnless { it == "-1000L" })

/** The videos of one album ("-1000L" is the album of all videos), paged from the MediaStore. */
fun MediaProjections.getVideoList(albumId: String): ImagePagingSource =
    ImagePagingSource(context, albumId.takeUnless { it == "-1000L" }, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

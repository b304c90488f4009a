package app.editor.preview

import androidx.paging.PagingSource
import app.gallery.Asset
import app.gallery.AssetPickerMode
import app.gallery.IntPagingSource
import app.gallery.MediaStoreLoader
import app.ui.lambdas.ComposeContentLambda2

/**
 * Makes the paging source of one album: pages of the album's media of the given mode, read from
 * the MediaStore by the loader lambda (kind 7 of ComposeContentLambda2).
 */
class AssetPagingSourceFactory(
    val repository: MediaStoreLoader,
    val albumId: String,
    val mode: AssetPickerMode,
) : () -> PagingSource<Int, Asset> {
    override fun invoke(): PagingSource<Int, Asset> =
        IntPagingSource(ComposeContentLambda2(repository, albumId, mode, 7))
}

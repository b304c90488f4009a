package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import app.model.SnapAlbum
import k0.SwitchingCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the images of the given album into the gallery grid (SwitchingCollector kind 12 hands
 * each page to the fragment's image controller).
 */
class AlbumSelectionCollector(
    private val fragment: GalleryFragment,
    private val album: SnapAlbum,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.imagesFor(album).collect(SwitchingCollector(fragment, 12))
    }
}

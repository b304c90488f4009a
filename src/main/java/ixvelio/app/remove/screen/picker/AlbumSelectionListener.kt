package ixvelio.app.remove.screen.picker

import app.model.SnapAlbum

/** What the album list reports to its screen. */
interface AlbumSelectionListener {
    fun onAlbumSelected(album: SnapAlbum)
}

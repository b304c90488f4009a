/*
 * Passes a factory that calls videoSection for the album's id through q9.c_2 and m_2.O, using the
 * view model's scope. Each emission is cast to PagingData<SnapImage> and handed to
 * pickerController.submitData.
 */
package ixvelio.app.remove.screen.video.picker

import app.paging.internal.f3_2
import androidx.lifecycle.viewModelScope
import ei.m_2
import androidx.paging.PagingData
import app.model.SnapAlbum
import app.model.SnapImage

internal suspend fun VideoPickerActivity.collectAlbumFlow(album: SnapAlbum) {
    val viewModel = watermarkController
    val albumId = album.albumId
    m_2.O(
        q9.c_2(
            f3_2(true)
        ) { viewModel.videoSection(albumId) }.b,
        viewModel.viewModelScope
    ).collect {
        pickerController.submitData(it as PagingData<SnapImage>)
    }
}

/*
 * Loads the repository's albums under p0.c, then stores them in uiState with the first album
 * selected.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.remove.tasks.ImageSectionLoader
import to.p0

private suspend fun PickerViewModel.loadAssetList() {
    val asset = repository
    val list = withContext(p0.c, ImageSectionLoader(asset, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<app.model.SnapAlbum>)
    // An empty list makes first() throw before uiState changes.
    uiState.update { PickerUiState(list, list.first()) }
}

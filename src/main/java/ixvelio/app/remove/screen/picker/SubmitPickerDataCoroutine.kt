package ixvelio.app.remove.screen.picker

import paging.PagingDataProvider

/**
 * Feeds the picker controller a fresh paging source each time it is called.
 */
private suspend fun SimpleImagePickerActivity.submitPickerData() {
    imagePickerController.submitData(PagingDataProvider.pagingData())
}

package collector

import androidx.paging.PagingData
import app.model.SnapImage
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collector of a screen's flow, by kind. Kind 6: each paging data of the selected album's images goes to the picker's grid. */
class SelectedAlbumCollector(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (owner as SimpleImagePickerActivity).imagePickerController.submitData(value as PagingData<SnapImage>)
        }
    }
}

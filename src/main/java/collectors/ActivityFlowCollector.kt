package collectors

import androidx.paging.PagingData
import app.model.SnapImage
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collector of an activity's flow, by kind. Kind 5: each paging data of the selected album's images goes to the image picker's grid. */
class ActivityFlowCollector(
    private val activity: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> (activity as ImagePickerActivity).imagePickerController.submitData(value as PagingData<SnapImage>)
        }
    }
}

/*
 * Passes the SnapImage data value from y2.p_2.l to the activity's ImagePickerController.
 * submitData is a suspend call, so this runs inside whatever coroutine invokes it.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope

class ImagePickerSubmitCoroutine(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val controller: ImagePickerController = activity.imagePickerController
        val data = y2.p_2.l<app.model.SnapImage>()
        controller.submitData(data)
    }
}

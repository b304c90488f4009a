/*
 * Sets the activity's resultPending flag after one second. Cancelling the coroutine during the
 * delay leaves the flag unchanged.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ImagePickerDelayedFlag(
    private val activity: ixvelio.app.remove.screen.picker.SimpleImagePickerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.resultPending = true
    }
}

/*
 * Waits 500 ms, then shows the photo guide for the activity's feature through its support fragment
 * manager. If the running coroutine is cancelled during the delay, the guide is never shown,
 * because delay is cancellable.
 */
package ixvelio.app.remove.screen.picker

import androidx.fragment.app.FragmentManager
import guide.showPhotoGuide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ImagePickerDelayedDialog(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        val featureType = activity.feature
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        showPhotoGuide(supportFragmentManager, featureType)
    }
}

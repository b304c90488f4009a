/*
 * Waits one second, then sets resultPending on the activity.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.delay

private suspend fun SimpleImagePickerActivity.setFlagAfterDelay(){
    delay(1000)
    resultPending = true
}

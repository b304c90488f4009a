/*
 * Waits 100 milliseconds, then stores the given blur amount in the view model's state.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun EditBackgroundViewModel.delayedBlurUpdate(
    blur: Float
) {
    delay(100)
    state.update {
        it.copy(blur = blur)
    }
}

/*
 * Loads a bitmap from a file path in the view model scope, stores it as the edit bitmap, then
 * records the path in tempFilePath.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun EditBackgroundViewModel.loadBitmapFromPath(filePath: String) {
    viewModelScope.launch {
        val bitmap = config.loadBitmap(filePath) as android.graphics.Bitmap?
        state.update {
            it.copy(editBitmap = bitmap)
        }
        tempFilePath = filePath
    }
}

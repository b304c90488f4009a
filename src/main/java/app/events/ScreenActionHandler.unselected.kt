// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ScreenActionHandler.kt; see README.
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity
            2 -> {
                val bitmap = value as Bitmap?
                if (bitmap != null) {
                    val painterActivity = target as MelvoVanRemoveBackgroundMainEditorActivity
                    val watermarkController = painterActivity.getWatermarkController()
                    // The update runs in the controller's viewModelScope, so it is cancelled when
                    // that ViewModel is cleared.
                    watermarkController.viewModelScope.launch {
                        watermarkController.updateBitmap(bitmap)
                    }
                }
                return Unit
            }

/*
 * Uploads an image through the repository, saves the returned image as a PNG, and publishes
 * loading, success or error states tagged with imageTaskId to loadState.
 */
package app.editor.actions

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.flow.update
import mb.BitmapLoader

internal suspend fun RemoveBackgroundViewModel.retouchAndUpload(imageUri: Uri, imageTaskId: Int) {
    // LoadingState is set before the upload starts.
    loadState.update { LoadingState }
    runCatching { repository.uploadTemplateImage(imageUri) }
        .onSuccess { response ->
            val bitmap = BitmapLoader.load(response.image)
            val savedUri = appPreferences.saveImage(bitmap, format = Bitmap.CompressFormat.PNG)
            // A null result from saveImage still reports success, with a null resultUri.
            val resultUri = if (savedUri == null) null else resolveUri(savedUri)
            loadState.update {
                SuccessState(imageTaskId = imageTaskId, resultUri = resultUri)
            }
        }
        .exceptionOrNull()?.let { error ->
            loadState.update {
                // A failure of the upload call is stored with its task id.
                ErrorState(imageTaskId = imageTaskId, error = error)
            }
        }
}

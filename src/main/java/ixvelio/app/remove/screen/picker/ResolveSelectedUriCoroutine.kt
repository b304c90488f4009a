package ixvelio.app.remove.screen.picker

import android.net.Uri
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.state.ProcessPickFailed
import app.state.ProcessingPickImage
import app.state.Success
import to.p0

internal suspend fun resolveSelectedUri(
    uri: Uri,
    feature: String,
    viewModel: PickupImageHandler,
) {
    val target = viewModel.pickupState
    // Preview features use the picked uri as the result without processing
    if (feature == "editor_preview" || feature == "enhance_video") {
        target.update { Success(uri, uri, feature) }
        return
    }
    // Callers see a processing state carrying the picked uri until the result arrives.
    target.update { ProcessingPickImage(uri) }
    val result = withContext(p0.c, ImageProcessingCoroutine(uri, feature, null, viewModel))
    target.update {
        // A null result from processing becomes ProcessPickFailed instead of a Success.
        result?.let {
            Success(uri, it, feature)
        } ?: ProcessPickFailed
    }
}

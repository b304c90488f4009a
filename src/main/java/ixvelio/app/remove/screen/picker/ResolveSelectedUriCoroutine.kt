package ixvelio.app.remove.screen.picker

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    @Suppress("UNCHECKED_CAST")
    val result = withContext(p0.c, ImageProcessingCoroutine(uri, feature, null, viewModel) as suspend CoroutineScope.() -> Uri?)
    target.update {
        // A null result from processing becomes ProcessPickFailed instead of a Success.
        result?.let {
            Success(uri, it, feature)
        } ?: ProcessPickFailed.INSTANCE
    }
}

/**
 * The pickup job PickupImageHandler launches for a picked image (a suspend lambda taking the
 * scope); it runs [resolveSelectedUri] for the service.
 */
class ResolveSelectedUriCoroutine(
    private val uri: Uri,
    private val service: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val handler: PickupImageHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolveSelectedUri(uri, service, handler)
}

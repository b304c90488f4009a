package ixvelio.app.remove.screen.crop

import android.net.Uri
import app.remove.tasks.AppPreferences
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The crop screen's input: emits exactly one Uri, the editor's current image in the temp file, as
 * the other editing screens read it (GaltaVik's EmitCacheUriCoroutine).
 */
class CropUriEmitter(
    private val viewModel: CropViewModel,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Uri>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Uri>) {
        collector.emit(Uri.fromFile(File(AppPreferences.getTempImagePath())))
    }
}

/*
 * Emits a single value into the collector: a file Uri for the temporary image path stored in the
 * view model's app preferences.
 */
package galtavik

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class EmitCacheUriCoroutine(private val viewModel: GaltaVikViewModel) : suspend (FlowCollector<Uri>) -> Unit {

    override suspend fun invoke(input: FlowCollector<Uri>) {
        input.emit(Uri.fromFile(File(viewModel.appPreferences.getTempImagePath())))
    }
}

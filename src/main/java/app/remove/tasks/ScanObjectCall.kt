/*
 * Requests object suggestions from the store, passing the default locale's language code along
 * with the model's session id and preview image.
 */
package app.remove.tasks

import java.util.Locale
import ixvelio.app.remove.network.model.ScanObjectModel

internal class ScanObjectCall(
    private val repository: ServiceDependencies,
    private val model: ScanObjectModel
) {

    internal suspend fun call() =
        repository.store.autoSuggestObjects(Locale.getDefault().language, model.sessionId, model.originalPreviewImage)
}

/*
 * Passes the model's session id and preview image to the store's detectText call.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.ScanObjectModel

internal class ScanObjectRetry(
    private val repository: ServiceDependencies,
    private val model: ScanObjectModel
) {

    internal suspend fun retry() =
        repository.store.detectText(model.sessionId, model.originalPreviewImage)
}

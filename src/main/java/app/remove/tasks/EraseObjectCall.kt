/*
 * Binds an EraseObjectModel to the ApiService so the erase request can be sent later from a
 * coroutine.
 */
package app.remove.tasks

import app.auth.ApiService
import ixvelio.app.remove.network.model.EraseObjectModel

class EraseObjectCall(
    private val api: ApiService,
    private val model: EraseObjectModel
) {
    /**
     * Passes the model's fields by name to api.eraseObject and returns its result unchanged.
     */
    suspend fun call() = api.eraseObject(
        invokeSd = model.invokeSd,
        sessionId = model.sessionId,
        originalImage = model.originalImage,
        maskBase = model.maskBase,
        maskBrush = model.maskBrush,
        maskObjects = model.maskObjects,
        originalSessionId = model.originalSessionId,
        maskWire = model.maskWire,
        maskText = model.maskText
    )
}

/*
 * Forwards the given ImageData to handler.repository.removeBackground and returns its response
 * once that suspending call finishes.
 */
package app.remove.coroutine

import app.remove.upload.ImageData
import ixvelio.app.remove.network.model.RemoveBackgroundResponse

class RemoveBackgroundTask(private val handler: HandleErrorFunction, private val input: ImageData){
    suspend operator fun invoke(): RemoveBackgroundResponse {
        return handler.repository.removeBackground(input)
    }
}

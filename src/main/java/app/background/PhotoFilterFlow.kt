/*
 * Emits, just once, the remotely configured services that are both photo media and enabled.
 */
package app.background

import app.model.SnapService
import app.model.ToolMediaType
import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.flow.FlowCollector

class PhotoFilterFlow : suspend (FlowCollector<List<SnapService>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<SnapService>>) {
        val services = RemoteConfig.getSnapServices()
        // A service that is disabled, or whose type is not photo, is dropped.
        collector.emit(services.filter { it.mediaType == ToolMediaType.PHOTO && it.isEnabled })
    }
}

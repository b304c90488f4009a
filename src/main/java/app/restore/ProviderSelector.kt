/*
 * Returns a result chosen by kind: 0 gives Unit, and any other value gives a Compose state holding
 * RemoteConfig's current video-enabled flag.
 */
package app.restore

import app.serialization.ActionsHelper
import app.remove.tasks.RemoteConfig

internal class ProviderSelector(
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> kotlin.Unit
            else -> androidx.compose.runtime.mutableStateOf(RemoteConfig.restorationConfig.isVideoEnabled)
        }

    companion object {
        val UnitInstance = ProviderSelector(0)
        val VideoEnabledInstance = ProviderSelector(1)
    }
}

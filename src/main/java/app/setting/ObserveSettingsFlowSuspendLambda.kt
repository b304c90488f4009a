package app.setting

import ixvelio.app.remove.screen.setting.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SettingCollectorSuspend repeats while the settings screen is started: it observes the
 * settings state (observeSettingsFlowSuspend) until the lifecycle drops below STARTED.
 */
class ObserveSettingsFlowSuspend(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeSettingsFlowSuspend()
    }
}

package app.flow

import app.remove.tasks.RemoteConfig

import app.premium.EditorViewModel

import kotlin.math.max

import kotlinx.coroutines.flow.FlowCollector

import app.editor.models.AvailableSavingCounter

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [owner]
 * hold the state that the selected behaviour works on.
 */
class DispatchingCollector(
    val kind: Int,
    val target: Any,
    val owner: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> {
                val collector = target as FlowCollector<Any?>
                // The override is used only when remote config lists this editor's service key. A
                // missing list, or a key not in it, emits null.
                val override = (value as AvailableSavingCounter).countFor("editor_preview")
                val validated = override?.takeIf {
                    val editor = owner as EditorViewModel
                    RemoteConfig.current().limitUsageServices?.contains(editor.screenName) == true
                }
                // A negative limit is clamped to 0, so -3 is emitted as 0.
                collector.emit(validated?.toInt()?.let { max(it, 0) })
            }
        }
    }
}

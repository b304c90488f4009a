package uilambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.picker.state.PickerScreenKt
import app.remove.ui.CameraItem
import ixvelio.app.remove.screen.picker.PermissionState
import composables.asContent

/**
 * Content of a picker grid row, by kind. 13: the camera tile, which runs the camera launcher;
 * 14: the footer shown while photo access is denied, which asks for it again.
 */
class ContentLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            13 -> CameraItem(onClick = target as () -> Unit)
            14 -> {
                val permissionState = target as PermissionState
                PickerScreenKt.SettingsPermissionPrompt(0, 0, currentComposer, Modifier) { permissionState.launch({}, false) }
            }
        }
    }

    private val content: @Composable (Any?) -> Unit = { invoke(it) }

    /** Composes it when Compose calls the instance through its ComposableLambda (p1, composer, changed). */
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        asContent<(Any?, Any?, Any?) -> Any?>(content).invoke(p1, composer, changed)
}

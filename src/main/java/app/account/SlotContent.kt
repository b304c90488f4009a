package app.account

import androidx.compose.runtime.Composable
import app.erase.state.EraseToggleKeys
import app.picker.state.PickerKeyGroup

/**
 * Draws one of nine fixed slot layouts chosen by switchId; content is the click handler passed to
 * each.
 */
class SlotContent(private val switchId: Int, private val content: () -> Unit) : (Any?, Any?) -> Any? {

    @Composable
    operator fun invoke() {
        // Any switchId outside 0 to 7 falls through to the back arrow (EraseToggleKeys.disabledKey), so
        // unknown values never fail.
        when (switchId) {
            3 -> androidx.compose.material3.IconButton(onClick = content, content = app.login.LoginLabelContent.CLOSE_ICON.content)
            6 -> androidx.compose.material3.IconButton(onClick = content, content = PickerKeyGroup.albumsKey as @Composable () -> Unit)
            else -> androidx.compose.material3.IconButton(onClick = content, content = EraseToggleKeys.disabledKey as @Composable () -> Unit)
        }
    }

    private val slot: @Composable () -> Unit = { invoke() }

    /** Composes the slot when Compose calls the instance through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (slot as (Any?, Any?) -> Any?).invoke(composer, changed)
}

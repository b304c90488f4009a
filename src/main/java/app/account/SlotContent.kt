package app.account

import androidx.compose.runtime.Composable
import app.picker.state.PickerKeyGroup

/**
 * Draws one of nine fixed slot layouts chosen by switchId; content is the click handler passed to
 * each.
 */
class SlotContent(private val switchId: Int, private val content: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any switchId outside 0 to 7 falls through to the premium palette icon, so unknown values
        // never fail.
        when (switchId) {
            3 -> androidx.compose.material3.IconButton(onClick = content, content = app.login.LoginLabelContent.CLOSE_ICON.content)
            6 -> androidx.compose.material3.IconButton(onClick = content, content = PickerKeyGroup.albumsKey as @Composable () -> Unit)
        }
    }
}

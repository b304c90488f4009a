@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils

/**
 * Restart lambda of the settings toggle row (kind 5): replays BitmapUtils.ToggleRow with the same
 * arguments, forcing bit 0 of the captured changed flags.
 */
class u_2(
    private val title: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BitmapUtils.ToggleRow(title, checked, onCheckedChange, modifier, composer, updateChangedFlags(this.changed or 1), flags)
    }
}

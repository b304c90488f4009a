@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package yt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.BitmapUtils
import app.enhance.video.EnhanceVideoViewModel

/**
 * Restart lambda of the video task list (kind 0): replays BitmapUtils.VideoTaskList with the same
 * view model, forcing bit 0 of the captured changed flags.
 */
class c_2(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val viewModel: EnhanceVideoViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BitmapUtils.VideoTaskList(viewModel, composer, updateChangedFlags(this.changed or 1), defaults)
    }
}

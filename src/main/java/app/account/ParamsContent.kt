/*
 * Captures each argument of a BitmapUtils.OptionItem call so the same call can run again later as
 * a (Composer, Int) function.
 */
package app.account

import hp.BitmapUtils

class ParamsContent(
    private val text: String,
    private val maxLines: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    // Replays the item with the same arguments when its scope recomposes.
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The incoming changed value is ignored; each replay sends the captured changedFlags with
        // its low bit set through v0.u_2.q.
        BitmapUtils.OptionItem(text, maxLines, enabled, onClick, modifier, composer, v0.u_2.q(changedFlags or 1), defaultFlags)
    }
}

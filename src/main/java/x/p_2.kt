/*
 * Restarts the picker's image pager: the instance holds the arguments of the first call and passes
 * them back to PickerScreenKt.ImagePager with the composer that Compose supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.SnapAlbum
import app.picker.state.PickerScreenKt

/** Restart lambdas of the picker, picked by kind. Kind 9 re-invokes PickerScreenKt.ImagePager with the stored arguments. */
class p_2(
    private val selected: Any?,
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        // Bit 0 is forced into the stored flags, e.g. changed 4 becomes 5; defaults pass through
        // unchanged.
        PickerScreenKt.ImagePager(selected as SnapAlbum?, items, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}

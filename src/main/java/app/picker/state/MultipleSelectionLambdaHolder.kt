/*
 * Stores every argument of one MultipleSelectionGuide call, so that Compose can call this holder
 * again with a composer and re-run PickerScreenKt.MultipleSelectionGuide unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ixvelio.app.remove.screen.picker.data.SelectionType

/** Restart lambda of PickerScreenKt.MultipleSelectionGuide: re-invokes it with the stored arguments. */
class MultipleSelectionLambdaHolder(
    private val selectionType: SelectionType.Multiple,
    private val selectedItems: List<*>,
    private val onDoneClick: Function0<*>,
    private val onThumbnailClick: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming p2 is ignored. The stored changed flags get bit 0 set and go through
     * updateChangedFlags, while the stored defaults pass through as they are.
     */
    override fun invoke(composer: Composer, p2: Int) {
        PickerScreenKt.MultipleSelectionGuide(
            selectionType, selectedItems, onDoneClick, onThumbnailClick, modifier,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}

package app.passport.ui3

import app.background.EditorEventHandler
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.customview.EditorMenuCallback
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView

/**
 * Item callbacks chosen by kind. Kind 29 (the only one callers use): a filter picked in the
 * editor's filter menu goes on, through the menu, to the editor's listener. Nothing happens while
 * a link of that chain is missing.
 */
class FilterCallbackAdapter(private val target: Any, private val kind: Int) : (LUTItem, Int) -> Unit {
    override fun invoke(item: LUTItem, index: Int) {
        val callbacks = (target as LutFilterMenuView).callbacks ?: return
        val listener = (callbacks as EditorMenuCallback).menuView.callbacks ?: return
        (listener as EditorEventHandler).onFilterSelected(item)
    }
}

package ixvelio.menu.click

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextView

/**
 * Forwards events of [menuView] to its callbacks. [action] 0 handles a picked color; every other
 * value handles a click, where 1 and 3 also toggle the item's lock before notifying.
 */
class EditorMenuClickHandler(
    private val menuView: EditorMenuTextView,
    private val action: Int
) : (Any?) -> Unit {
    fun onClick(view: View) {
        when (action) {
            // Actions 1 and 3 store a copy with the lock flipped, so the callback receives the
            // updated item rather than the old one.
            1, 3 -> {
                val item = menuView.item
                menuView.item = item.copy(isLocked = !item.isLocked)
                menuView.callback?.invoke(view, menuView.item)
            }
            else -> {
                menuView.callback?.invoke(view, menuView.item)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // For action 0 the value must be a String; any other type throws
                // ClassCastException.
                val color = value as String
                menuView.colorCallback?.invoke(menuView, android.graphics.Color.parseColor(color))
            }
            else -> onClick(value as View)
        }
    }
}

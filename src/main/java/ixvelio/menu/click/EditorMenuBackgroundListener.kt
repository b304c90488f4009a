/*
 * Routes clicks and color picks from a background menu row to callbacks held by its
 * EditorMenuBackgroundView. The one-argument invoke is the entry point. Variants 0 to 5 treat the
 * argument as a View and use the View overload. Any other variant treats the argument as a color
 * string. Variants 2 and 4 flip the item's lock flag on the view before reporting it.
 */
package ixvelio.menu.click

import android.view.View
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundView

class EditorMenuBackgroundListener(
    private val backgroundView: EditorMenuBackgroundView,
    private val variant: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun invoke(view: View) {
        when (variant) {
            0 -> {
                backgroundView.callback?.invoke(view, backgroundView.item)
            }
            1 -> {
                backgroundView.callback?.invoke(view, backgroundView.item)
            }
            2 -> {
                // The toggled copy is stored back on the view first, so the callback and later
                // clicks see the new lock state. For example, a locked item becomes unlocked.
                backgroundView.item = backgroundView.item.copy(isLocked = !backgroundView.item.isLocked)
                backgroundView.callback?.invoke(view, backgroundView.item)
            }
            3 -> {
                backgroundView.callback?.invoke(view, backgroundView.item)
            }
            4 -> {
                backgroundView.item = backgroundView.item.copy(isLocked = !backgroundView.item.isLocked)
                backgroundView.callback?.invoke(view, backgroundView.item)
            }
            else -> {
                // Through invoke(Any?), only variant 5 lands here, because it falls in 0..5 but
                // has no branch above. It reports the item without the view.
                backgroundView.generateBackgroundCallback?.invoke(backgroundView.item)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            in 0..5 -> invoke(p1 as View)
            // Every other variant receives the picked color string.
            else -> {
                // If the argument is not a String, this cast throws ClassCastException.
                val color = p1 as String
                // The copy clears uri and resets the transform, so the background becomes a plain
                // color. The view's own item is not reassigned here.
                backgroundView.replaceColorCallback?.invoke(
                    backgroundView.item.copy(
                        color = color,
                        uri = null,
                        transformInfo = LayerTransformInfo()
                    )
                )
            }
        }
    }
}

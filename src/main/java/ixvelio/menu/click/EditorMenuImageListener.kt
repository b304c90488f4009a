/*
 * Routes clicks and color picks from an image menu row to callbacks held by its
 * EditorMenuImageView. Callers enter through the one-argument invoke. Variant 0 expects a color
 * string and passes it to colorCallback together with the current item. Every other variant casts
 * the argument to View and uses the View overload. There, variants 4 and 9 flip the item's lock
 * flag and store it on the view before the click callback runs.
 */
package ixvelio.menu.click

import android.view.View
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageView

class EditorMenuImageListener(
    private val imageView: EditorMenuImageView,
    private val variant: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun invoke(view: View) {
        when (variant) {
            1 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            2 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            3 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            4 -> {
                // The toggled copy is stored before the callback runs, so the callback and the
                // view agree on the lock state.
                imageView.item = imageView.item.copy(isLocked = !imageView.item.isLocked)
                imageView.callback?.invoke(view, imageView.item)
            }
            5 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            6 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            7 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            8 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            9 -> {
                // This is the same lock toggle as variant 4.
                imageView.item = imageView.item.copy(isLocked = !imageView.item.isLocked)
                imageView.callback?.invoke(view, imageView.item)
            }
            10 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            11 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            12 -> {
                imageView.callback?.invoke(view, imageView.item)
            }
            else -> {
                // Variants above 12 reach this branch. Variant 0 reaches it only when this
                // overload is called directly.
                imageView.callback?.invoke(view, imageView.item)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            // Variant 0 receives the picked color string; the rest receive the clicked view.
            0 -> {
                // A non-String argument makes this cast throw ClassCastException. The item is
                // passed unmodified.
                val color = p1 as String
                imageView.colorCallback?.invoke(imageView.item, color)
            }
            else -> invoke(p1 as View)
        }
    }
}
